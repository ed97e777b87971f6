/*
 * Continuation used by loadRecordings of RecordingsCoroutines: when resumed it records the value
 * in result and calls loadRecordings again, passing null for both leading arguments and itself
 * last.
 */
package app.recordings.coroutines;

import aa.Continuation;

import ca.ContinuationImpl;

public final class LoadRecordingsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RecordingsCoroutines owner;

    public LoadRecordingsContinuation(RecordingsCoroutines recordingsCoroutines, Continuation continuation) {
        super(continuation);
        this.owner = recordingsCoroutines;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadRecordings(null, null, this);
    }
}
