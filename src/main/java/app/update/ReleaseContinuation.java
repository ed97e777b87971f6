/*
 * Stores the resume label and the latest result for UpdateViewModel.release while it waits.
 */
package app.update;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReleaseContinuation extends ContinuationImpl {
  public int label;
  
  public Object result;
  
  public final UpdateViewModel this$0;
  
  public ReleaseContinuation(UpdateViewModel paramUpdateViewModel, Continuation paramContinuation) {
    super(paramContinuation);
    this.this$0 = paramUpdateViewModel;
  }
  
  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object $result) {
    this.result = $result;
    // Flagging the top bit of label lets release pick up at the saved step when it is re-entered
    // with this object.
    this.label |= 0x80000000;
    return this.this$0.release(this);
  }
}
