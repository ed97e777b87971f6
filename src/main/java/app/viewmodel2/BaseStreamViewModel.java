/*
 * Declares no members of its own; subclasses get only what ViewModel provides.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;

public abstract class BaseStreamViewModel extends ViewModel {
}
