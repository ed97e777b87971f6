/*
 * Holds the suspended state of UpdateViewModel.perform: a view model, an object, an UpdateType,
 * the latest result and the label.
 */
package app.update;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PerformContinuation extends ContinuationImpl {
  public UpdateViewModel L$0;
  
  public Object L$1;
  
  public UpdateType L$2;
  
  public Object result;
  
  public int label;
  
  public final UpdateViewModel this$0;
  
  public PerformContinuation(UpdateViewModel paramUpdateViewModel, Continuation paramContinuation) {
    super(paramContinuation);
    this.this$0 = paramUpdateViewModel;
  }
  
  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object $result) {
    this.result = $result;
    // Integer.MIN_VALUE is the same top bit as 0x80000000; after flagging the resume, perform is
    // re-entered with null for both leading arguments.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.perform(null, null, this);
  }
}
