/*
 * Holds the state of SdkListener.runSecondStep across a suspension. It has the same fields as the
 * first-step continuation: collector and state for saved values, result for the resumed value and
 * label for progress. invokeSuspend stores the result, flags label and calls runSecondStep again
 * with this object.
 */
package suspend.support;

import flow.FlowCollector;
import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class SecondStepContinuation extends ContinuationImpl {

    public final SdkListener owner;

    public FlowCollector collector;
    public SdkListener state;

    public Object result;
    public int label;

    public SecondStepContinuation(SdkListener listener, Continuation continuation) {
        super(continuation);
        this.owner = listener;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSecondStep(this);
    }
}
