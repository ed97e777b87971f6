/*
 * Holds the suspended state of UpdateViewModel.restart: a view model, a long, the latest result
 * and the label.
 */
package app.update;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RestartContinuation extends ContinuationImpl {
  public UpdateViewModel L$0;
  
  public long J$0;
  
  public Object result;
  
  public int label;
  
  public final UpdateViewModel this$0;
  
  public RestartContinuation(UpdateViewModel paramUpdateViewModel, Continuation paramContinuation) {
    super(paramContinuation);
    this.this$0 = paramUpdateViewModel;
  }
  
  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object $result) {
    this.result = $result;
    // The top bit of label marks a resume, for example 1 becomes 0x80000001, before restart runs
    // again with this object.
    this.label |= 0x80000000;
    return this.this$0.restart(this);
  }
}
