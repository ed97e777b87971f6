/*
 * Relays Play Core install-state callbacks into the update view model: each status code is
 * converted by InstallStatus.fromPlayCore, logged at debug level and stored in the view model's
 * installStatus.
 */
package app.update;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;

public final class InstallStateListener implements InstallStateUpdatedListener {
  public final UpdateViewModel viewModel;
  
  public InstallStateListener(@NotNull UpdateViewModel viewModel) {
    this.viewModel = viewModel;
  }
  
  public final void onStateUpdate(@NotNull InstallState state) {
    UpdateViewModel vm = this.viewModel;
    InstallStatus status = InstallStatus.fromPlayCore(state.installStatus());
    Timber.d("Update install status changed: " + status);
    vm.installStatus.setValue(status);
  }
}
