/*
 * Mirrors a paging list's refresh state into the sorting view model. Run as a coroutine body, it
 * reads the current refresh LoadState of the captured EpisodeList once and writes a matching
 * SortingState into the view model's MutableStateFlow. A Loading refresh sets the second boolean
 * to true, a NotLoading refresh sets it to false, and the first boolean is written false in both
 * cases.
 */
package app.downloads.ui;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import app.panel.SortingState;
import app.panel.SortingViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import paging.EpisodeList;

public final class LoadStateUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  /**
   * The fragment supplies the view model through getViewModel, so the view model is created on the
   * first run if it does not exist yet.
   */
  public final PanelPickerFragment this$0;
  
  /**
   * Only the current value of loadState is read, so later changes need another run of this body.
   */
  public final EpisodeList $stateHolder;
  
  public LoadStateUpdater(PanelPickerFragment paramPanelPickerFragment, EpisodeList paramEpisodeList, Continuation paramContinuation) {
    super(2, paramContinuation);
    this.this$0 = paramPanelPickerFragment;
    this.$stateHolder = paramEpisodeList;
  }
  
  @NotNull
  @Override
  public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
    // Each coroutine start gets a fresh body holding the same fragment and list; the value
    // argument is ignored.
    return (Continuation<Unit>)new LoadStateUpdater(this.this$0, this.$stateHolder, completion);
  }
  
  @Nullable
  @Override
  public final Object invoke(@NotNull CoroutineScope p1, @Nullable Continuation<? super Unit> p2) {
    return ((LoadStateUpdater)create(p1, p2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object $result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed resume result is rethrown before any state is touched.
    ResultKt.throwOnFailure($result);
    SortingViewModel viewModel = this.this$0.getViewModel();
    LoadState refresh = ((CombinedLoadStates)this.$stateHolder.loadState.getValue()).getRefresh();
    MutableStateFlow state = viewModel.state;
    // Retry until the loading flag is written without a concurrent change in between.
    if (refresh instanceof LoadState.Loading) {
      Object value;
      while (!state.compareAndSet(value = state.getValue(),
          SortingState.copy$default((SortingState)value, false, true, null, null, null, null, null, null, null, null, 1020))) {}
    } else if (refresh instanceof LoadState.NotLoading) {
      Object value;
      while (!state.compareAndSet(value = state.getValue(),
          SortingState.copy$default((SortingState)value, false, false, null, null, null, null, null, null, null, null, 1020))) {}
    }
    return Unit.INSTANCE;
  }
}
