package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowSuspendState extends ContinuationImpl {
    public FlowProcessor flowOwner;
    public final FlowProcessor flow;
    public Object result;
    public int label;

    public FlowSuspendState(FlowProcessor flowProcessor, Continuation continuation) {
        super(continuation);
        this.flow = flowProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the lower 31 bits untouched; flowProcessing
        // receives this same state.
        this.label |= Integer.MIN_VALUE;
        return FlowProcessor.flowProcessing(this.flow, this);
    }
}
