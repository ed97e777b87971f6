/*
 * Saved frame for a suspended SnapFlingBehavior.settle call. On resume it stores the result, sets
 * the label's top bit and calls settle on the owner with null, 0.0F and itself.
 */
package lazy;

import coroutines.Continuation;
import continuation.ContinuationImpl;

public final class SettleContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SnapFlingBehavior owner;

   public SettleContinuation(SnapFlingBehavior owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.settle(null, 0.0F, this);
   }
}
