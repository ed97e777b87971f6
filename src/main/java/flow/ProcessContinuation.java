/*
 * Saved frame for a suspended AccountDataSource.process call, holding a saved source, the last
 * result and a label. On resume it sets the label's top bit and calls process on the same owner
 * with itself.
 */
package flow;

import coroutines.Continuation;
import continuation.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
   public AccountDataSource savedSource;
   public Object result;
   public int label;
   public final AccountDataSource owner;

   public ProcessContinuation(AccountDataSource owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(this);
   }
}
