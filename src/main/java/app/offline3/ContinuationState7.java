/*
 * Carries the suspended state of DownloadTracker.refresh, keeping its receiver and resume point
 * between suspensions.
 */
package app.offline3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ContinuationState7 extends ContinuationImpl {
    public DownloadTracker config;
    public int label;
    public final DownloadTracker owner;
    public Object result;

    public ContinuationState7(DownloadTracker downloadTracker, Continuation continuation) {
        super(continuation);
        this.owner = downloadTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumption, so refresh continues from the saved point with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(null, this);
    }
}
