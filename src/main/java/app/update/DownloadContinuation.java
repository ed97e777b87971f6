/*
 * Keeps the resume label and the last result for UpdateViewModel.download while that method is
 * suspended.
 */
package app.update;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DownloadContinuation extends ContinuationImpl {
  public int label;
  
  public Object result;
  
  public final UpdateViewModel this$0;
  
  public DownloadContinuation(UpdateViewModel paramUpdateViewModel, Continuation paramContinuation) {
    super(paramContinuation);
    this.this$0 = paramUpdateViewModel;
  }
  
  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object $result) {
    this.result = $result;
    // The top bit is ORed into label, for example 2 becomes 0x80000002, before download is
    // re-entered as a resume.
    this.label |= 0x80000000;
    return this.this$0.download(this);
  }
}
