/*
 * Saved frame for a suspended LazyState.scrollInternal call, keeping a state, a ScrollSpec, an
 * Action2 block, the last result and a label. On resume it sets the label's top bit and calls
 * scrollInternal for the owner with two nulls and itself.
 */
package lazy;

import coroutines.Continuation;
import continuation.ContinuationImpl;
import functions.Action2;
import ui.ScrollSpec;

public final class ScrollContinuation extends ContinuationImpl {
   public LazyState savedState;
   public ScrollSpec savedSpec;
   public Action2 savedBlock;
   public Object result;
   public int label;
   public final LazyState owner;

   public ScrollContinuation(LazyState owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return LazyState.scrollInternal(this.owner, null, null, this);
   }
}
