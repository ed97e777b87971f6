/*
 * Saved state for a suspended CapabilityComponentsKt.loadSafely call. It keeps names, result and
 * label, and invokeSuspend stores the result, sets the sign bit of label and re-enters loadSafely.
 */
package suspend.support;

import app.ui.CapabilityComponentsKt;
import coroutines.Continuation;
import continuations.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {

    public String[] names;

    public Object result;
    public int label;

    public ThirdStepContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // All three leading arguments are null; only this continuation carries state back into the
        // call.
        return CapabilityComponentsKt.loadSafely(null, null, null, this);
    }
}
