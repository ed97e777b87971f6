/*
 * Saved state for a suspended CapabilityComponentsKt.loadWithFallback call. names, first and
 * second persist across the suspension, result takes the resumed value and label tracks progress.
 * invokeSuspend stores the result, flags label and re-enters loadWithFallback.
 */
package suspend.support;

import app.ui.CapabilityComponentsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringArrayContinuation extends ContinuationImpl {

    public String[] names;
    public Object first;
    public Object second;

    public Object result;
    public int label;

    public StringArrayContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // The first two arguments are passed as null, so the saved state reaches the call only
        // through this continuation.
        return CapabilityComponentsKt.loadWithFallback(null, null, this);
    }
}
