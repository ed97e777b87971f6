/*
 * Keeps the suspended state of a FlowCollector emit call: label holds where to resume and result
 * carries the value delivered on resumption.
 */
package app.network2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public CollectorContinuation(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    // Stores the result and re-enters emit to resume the suspended call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as a resumption before emit is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
