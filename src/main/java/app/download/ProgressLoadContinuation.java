/*
 * Resume frame for OfflineStateHolder.loadProgress: when resumed it stores the result, sets the
 * label's sign bit to flag re-entry and calls loadProgress again with itself.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProgressLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OfflineStateHolder store;

    public ProgressLoadContinuation(OfflineStateHolder store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return store.loadProgress(this);
    }
}
