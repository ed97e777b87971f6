/*
 * Carries the suspended state of an emit on a FlowCollector and re-enters emit with itself
 * whenever it is resumed.
 */
package app.update.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitRetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector this$0;

    public FlowEmitRetryContinuation(FlowCollector flowEmitter, Continuation continuation) {
        super(continuation);
        this$0 = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A negative label marks the call as resumed rather than newly started.
        this.label |= Integer.MIN_VALUE;
        return this$0.emit(null, this);
    }
}
