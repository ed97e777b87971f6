/*
 * Keeps the state of a suspended emit call on a FlowCollector and, when resumed, records the value
 * and calls emit again.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SettingsEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector this$0;

    public SettingsEmitContinuation(FlowCollector settingsCollector, Continuation continuation) {
        super(continuation);
        this$0 = settingsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label marks this object as being resumed, so emit continues from its
        // saved step.
        this.label |= Integer.MIN_VALUE;
        return this$0.emit(null, this);
    }
}
