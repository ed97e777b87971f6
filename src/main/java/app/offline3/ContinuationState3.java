/*
 * Carries the suspended state of DownloadTracker.saveMetadata, keeping its locals and resume point
 * while it waits.
 */
package app.offline3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ContinuationState3 extends ContinuationImpl {
    public DownloadTracker config;
    public int label;
    public String name;
    public final DownloadTracker owner;
    public Object result;
    public String key;

    public ContinuationState3(
            DownloadTracker downloadTracker,
            Continuation continuation) {
        super(continuation);
        this.owner = downloadTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumption through the sign bit of label, then re-enters saveMetadata with this
        // object so it continues from the saved point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveMetadata(null, null, this);
    }
}
