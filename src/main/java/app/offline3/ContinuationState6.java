/*
 * Carries the suspended state of DownloadTracker.syncAll; only the resume point and resumed value
 * are kept.
 */
package app.offline3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ContinuationState6 extends ContinuationImpl {
    public int label;
    public final DownloadTracker owner;
    public Object result;

    public ContinuationState6(DownloadTracker downloadTracker, Continuation continuation) {
        super(continuation);
        this.owner = downloadTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumption, so syncAll continues from the saved point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncAll(false, this);
    }
}
