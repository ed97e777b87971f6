/*
 * Abstract androidx ViewModel subclass with no members of its own.
 */
package app.viewmodel3;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
