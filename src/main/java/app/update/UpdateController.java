package app.update;

import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleLaunchBlock;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.measurement.LifecycleKt;
import com.google.android.material.snackbar.Snackbar;

import app.koin.KoinViewModelInitializer;
import app.receiver.BasePlayer;
import app.ui.CapabilityComponentsKt;

import common.Extensions;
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

/**
 * Serves as a property delegate, a Koin component and a lifecycle observer. getValue must run
 * before onCreate or showUpdateSnackbar, because both read targetActivity.
 */
public final class UpdateController implements ReadOnlyProperty<BasePlayer, UpdateController>, KoinComponent, DefaultLifecycleObserver {
  /**
   * Created once on first access. SYNCHRONIZED keeps concurrent first reads from building two view
   * models.
   */
  public final Lazy viewModel$delegate = Extensions.lazy(LazyThreadSafetyMode.SYNCHRONIZED, 
      new KoinViewModelInitializer(this, 8));
  
  public BasePlayer targetActivity;
  
  // Used as a property delegate: remembers the activity that owns the delegated property.
  @Override
  public final UpdateController getValue(BasePlayer thisRef, @NotNull KProperty<?> property) {
    // Each property read overwrites the activity, so the most recent owner wins.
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
    // A duration of -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until its action is used or
    // it is dismissed.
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
    Flow statusUpdates = Extensions.onEach(new HandleUpdateStatusReference(2, this, UpdateController.class, "handleUpdateStatus", "handleUpdateStatus(Lse/tv4/shared/core/update/UpdateStatus;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), status);
    // Status collection and the block below both run in the activity's scope, not the owner's.
    Extensions.launchIn(statusUpdates, LifecycleKt.getLifecycleScope(this.targetActivity));
    LifecycleCoroutineScope scope = LifecycleKt.getLifecycleScope(this.targetActivity);
    OnCreateBlock block = new OnCreateBlock(this, null);
    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleLaunchBlock(scope, block, null));
  }
  
  @Override
  public final void onStart(@NotNull final LifecycleOwner owner) {
    // A new coroutine is launched on every start, not once per activity.
    BuildersKt.launch(LifecycleKt.getLifecycleScope(this.targetActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnStartCollector(this, null));
  }
}
