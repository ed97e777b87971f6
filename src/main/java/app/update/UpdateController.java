/*
 * Connects an activity to the in-app update view model. Used as a property delegate, it records
 * the owning BaseActivity in getValue. As a lifecycle observer, in onCreate it feeds the view
 * model's status flow into handleUpdateStatus and starts OnCreateBlock, and in onStart it launches
 * OnStartCollector, all in the activity's lifecycle scope. Update checks and status handling are
 * done in UpdateControllerActions, and a downloaded update leads to an indefinite snackbar whose
 * action goes to CheckedClickListener.
 */
package app.update;

import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.snackbar.Snackbar;

import app.koin.KoinViewModelInitializer;
import base.BaseActivity;
import app.ui.CapabilityComponentsKt;

import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import se.tv4.shared.core.update.InAppUpdateComponent;
import se.tv4.shared.core.update.UpdateStatus;
import timber.log.Timber;
import snackbar.CheckedClickListener;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class UpdateController implements ReadOnlyProperty<BaseActivity, UpdateController>, KoinComponent, DefaultLifecycleObserver, InAppUpdateComponent {
  /**
   * Resolved once, under a lock, on the first call to getViewModel.
   */
  public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, 
      new KoinViewModelInitializer(this, 8));
  
  /**
   * Set only in getValue; showUpdateSnackbar, onCreate and onStart all read it, so the delegate
   * must have been read before any of them run.
   */
  public BaseActivity targetActivity;
  
  // Used as a property delegate: remembers the activity that owns the delegated property.
  @Override
  public final UpdateController getValue(BaseActivity thisRef, @NotNull KProperty<?> property) {
    this.targetActivity = thisRef;
    return this;
  }
  
  @NotNull
  public final UpdateViewModel getViewModel() {
    return (UpdateViewModel)this.viewModel$delegate.getValue();
  }
  
  public final void showUpdateSnackbar() {
    Timber.i("Update has been downloaded and is ready to be installed");
    View view = this.targetActivity.findViewById(android.R.id.content);
    // -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until it is dismissed or its action is
    // used.
    Snackbar snackbar = Snackbar.make(view, view.getResources().getText(2132083047), -2);
    snackbar.setAction(2132083650, new CheckedClickListener(this, snackbar));
    snackbar.show();
  }
  
  @NotNull
  @Override
  public final Koin getKoin() {
    return CapabilityComponentsKt.getKoinApplication();
  }
  
  @Override
  public final void onCreate(@NotNull LifecycleOwner owner) {
    StateFlow status = getViewModel().status;
    Flow statusUpdates = FlowKt.onEach(status, new HandleUpdateStatusReference(2, this, UpdateController.class, "handleUpdateStatus", "handleUpdateStatus(Lse/tv4/shared/core/update/UpdateStatus;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0));
    // Collection runs in the activity's lifecycle scope, so it is cancelled when that activity is
    // destroyed.
    FlowKt.launchIn(statusUpdates, LifecycleOwnerKt.getLifecycleScope(this.targetActivity));
    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.targetActivity);
    OnCreateBlock block = new OnCreateBlock(this, null);
    // launchWhenCreated runs the block only while the lifecycle is at least CREATED and pauses it
    // below that state.
    scope.launchWhenCreated(block);
  }
  
  @Override
  public final void onStart(@NotNull final LifecycleOwner owner) {
    // Every onStart launches a new OnStartCollector coroutine in the same scope, with the default
    // context and start mode.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.targetActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnStartCollector(this, null));
  }

  /** Reacts to the view model's status: starts Play's flow for an available update, offers a restart for a downloaded one. */
  public final Object handleUpdateStatus(@NotNull UpdateStatus status, @NotNull Continuation<? super Unit> continuation) {
    return UpdateControllerActions.handleUpdateStatus(this, status, continuation);
  }

  @Override
  public final Object checkForUpdate(@NotNull Continuation<? super Unit> continuation) {
    return UpdateControllerActions.checkForUpdate(this, continuation);
  }

  /** A flexible update finished downloading: the user is offered to install it now. */
  @Override
  public final void completeAfterDownload() {
    showUpdateSnackbar();
  }
}
