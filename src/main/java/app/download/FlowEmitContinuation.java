/*
 * Resume frame for an emit call on a stored FlowCollector; when resumed it records the result,
 * flags the label and calls emit again with itself.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public FlowEmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on label marks re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
