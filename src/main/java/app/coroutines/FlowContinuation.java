/*
 * Holds the suspended state of PinValidator.validatePin: on resume, invokeSuspend stores the value
 * in result, sets the sign bit of stateIndex, and calls validatePin again with this object.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation for PinValidator.validatePin */
public final class FlowContinuation extends ContinuationImpl {
    public final PinValidator owner;
    public int stateIndex;
    public PinValidator parent;
    public Object result;

    public FlowContinuation(PinValidator owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateIndex |= Integer.MIN_VALUE;
        return this.owner.validatePin(null, this);
    }
}
