/*
 * Holds the suspended state of DownloadUpdater.updateDownload, keeping the resume result, the
 * label and the saved id and updater across a suspension.
 */
package app.download;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;

public final class DownloadUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DownloadUpdater updaterRef;
    public String downloadId;
    public DownloadUpdater updater;

    public DownloadUpdateContinuation(DownloadUpdater downloadUpdater, Continuation continuation) {
        super(continuation);
        updaterRef = downloadUpdater;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption rather than a fresh call.
        label |= Integer.MIN_VALUE;
        return updaterRef.updateDownload((String) null, this);
    }
}
