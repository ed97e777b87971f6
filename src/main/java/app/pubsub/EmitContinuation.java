package app.pubsub;

import N.U_2;

import aa.e_2;

import ca.c_2;

/**
 * Holds the suspended state of collector.emit. Resuming calls emit again with this object.
 */
public final class EmitContinuation extends c_2 {
    public int label;
    public Object lastValue;
    public final U_2 collector;

    public EmitContinuation(U_2 flowCollector, e_2 continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.lastValue = $result;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
