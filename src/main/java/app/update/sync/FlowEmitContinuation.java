/*
 * Resume state for a suspending FlowCollector.emit: each resume records the value, marks label and
 * calls emit again with itself.
 */
package app.update.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Подклассы ContinuationImpl для сохранения состояния корутин
public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector this$0;

    public FlowEmitContinuation(FlowCollector flowEmitter, Continuation continuation) {
        super(continuation);
        this$0 = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label lets emit tell a resumption apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return this$0.emit(null, this);
    }
}
