/*
 * Abstract base for app view models, adding no members to ViewModel.
 */
package app.player3;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
