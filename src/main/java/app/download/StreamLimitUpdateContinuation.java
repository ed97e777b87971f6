package app.download;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;

import java.util.Iterator;

/**
 * Frame that keeps the iterator and updater of DownloadUpdater.updateAll alive across suspensions.
 */
public final class StreamLimitUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DownloadUpdater updaterRef;
    public Iterator iterator;
    public DownloadUpdater updater;

    public StreamLimitUpdateContinuation(DownloadUpdater downloadUpdater, Continuation continuation) {
        super(continuation);
        updaterRef = downloadUpdater;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks this frame as resumed when it is passed back into updateAll.
        label |= Integer.MIN_VALUE;
        return DownloadUpdater.updateAll(updaterRef, null, this);
    }
}
