/*
 * Holds the paused state of an emit into the wrapped FlowCollector. On resume it stores the value
 * in result, sets the sign bit of label and calls emit again with a null item and itself as the
 * continuation.
 */
package app.session3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowCollector source;
    public int label;
    public Object result;

    public EmitContinuation(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.source = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
