/*
 * Holds the suspended state of UpdateViewModel.install: an attempt counter, an object, an
 * UpdateType, two longs, the latest result and the label.
 */
package app.update;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InstallContinuation extends ContinuationImpl {
  public int attempt;
  
  public Object L$0;
  
  public UpdateType L$1;
  
  public long J$0;
  
  public long J$1;
  
  public Object result;
  
  public int label;
  
  public final UpdateViewModel this$0;
  
  public InstallContinuation(UpdateViewModel paramUpdateViewModel, Continuation paramContinuation) {
    super(paramContinuation);
    this.this$0 = paramUpdateViewModel;
  }
  
  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object $result) {
    this.result = $result;
    // Setting the top bit of label marks the next install call as a resume that reads its values
    // back from these fields.
    this.label |= 0x80000000;
    return this.this$0.install(this);
  }
}
