/*
 * Holds the state of UpdateViewModel.complete while it is suspended: the label, the latest result
 * and one saved view model.
 */
package app.update;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CompleteContinuation extends ContinuationImpl {
  public int label;
  
  public UpdateViewModel L$0;
  
  public Object result;
  
  public final UpdateViewModel this$0;
  
  public CompleteContinuation(UpdateViewModel paramUpdateViewModel, Continuation paramContinuation) {
    super(paramContinuation);
    this.this$0 = paramUpdateViewModel;
  }
  
  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object $result) {
    this.result = $result;
    // The top bit of label tells complete that it is being resumed with this saved state rather
    // than called afresh.
    this.label |= 0x80000000;
    return this.this$0.complete(this);
  }
}
