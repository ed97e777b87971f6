/*
 * Holds the suspended state of FlowProcessor.flowProcessing between resumptions: result keeps the
 * resume value and label the step reached.
 */
package app.flow;

public final class FlowSuspendState extends ca.c_2 {
    public FlowProcessor flowOwner;
    public final FlowProcessor flow;
    public Object result;
    public int label;

    public FlowSuspendState(FlowProcessor flowProcessor, aa.e_2 continuation) {
        super(continuation);
        this.flow = flowProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering flowProcessing with this same state
        // object, so the routine sees a marked label rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return FlowProcessor.flowProcessing(this.flow, this);
    }
}
