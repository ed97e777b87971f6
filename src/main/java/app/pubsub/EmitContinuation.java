/*
 * Coroutine continuation for a suspended FlowCollector.emit call; when resumed it stores the
 * result, marks itself as resumed and calls emit again with itself.
 */
package app.pubsub;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object lastValue;
    public final FlowCollector collector;

    public EmitContinuation(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.lastValue = $result;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Passing this object back lets emit continue from its saved label.
        return this.collector.emit(null, this);
    }
}
