/*
 * Holds the state of a suspended ScheduleEmitter.emit call. When resumed, it records the result
 * and calls emit again with itself as the continuation.
 */
package schedule.fetch;

import app.coroutines.CompletionHandle;
import app.coroutines.StateMachineContinuation;

import app.ui.components.ScheduleEmitter;

public final class FlowCollectContinuation extends StateMachineContinuation {
    public Object result;
    public int state;
    public final ScheduleEmitter collector;

    public FlowCollectContinuation(ScheduleEmitter emitter, CompletionHandle continuation) {
        super(continuation);
        this.collector = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set on state; the lower bits stay intact for emit.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
