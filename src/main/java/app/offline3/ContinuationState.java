/*
 * Carries the suspended state of DownloadTracker.download: its fields keep that method's locals
 * and resume point between suspensions.
 */
package app.offline3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends ContinuationImpl {
    public Object first;
    public boolean flag;
    public int label;
    public final DownloadTracker owner;
    public Object result;
    public Object second;
    public Object service;

    public ContinuationState(
            DownloadTracker downloadTracker,
            Continuation continuation) {
        super(continuation);
        this.owner = downloadTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells download this is a resumption, so it continues from the
        // saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.download(null, null, null, false, this);
    }
}
