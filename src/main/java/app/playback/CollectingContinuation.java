/*
 * Continuation that, on resumption, stores the incoming result and re-enters the collector's emit
 * call with itself as the continuation.
 */
package app.playback;

import coroutine.Resumable;

import coroutinebase.ContinuationBase;

import flow.Collector;

public final class CollectingContinuation
extends ContinuationBase {
    public Object result;
    public int label;
    public final Collector collector;

    public CollectingContinuation(Collector collector, Resumable continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while leaving the lower bits of label unchanged, then hands this
        // object back to emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
