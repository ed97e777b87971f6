/*
 * Saved frame for a suspended LazyState.fling call, keeping a state, a FlingDecay, an int, a
 * float, the last result and a label. On resume it sets the label's top bit and calls fling on the
 * owner with 0, 0.0F, null and itself.
 */
package lazy;

import coroutines.Continuation;
import continuation.ContinuationImpl;
import app.ui2.FlingDecay;

public final class FlingContinuation extends ContinuationImpl {
   public LazyState savedState;
   public FlingDecay savedDecay;
   public int savedInt;
   public float savedFloat;
   public Object result;
   public int label;
   public final LazyState owner;

   public FlingContinuation(LazyState owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fling(0, 0.0F, null, this);
   }
}
