/*
 * Continuation driving saveRecordings of its RecordingsCoroutines owner: each resume stores the
 * value in result, ORs Integer.MIN_VALUE into label and re-enters saveRecordings with null first
 * and this object second.
 */
package app.recordings.coroutines;

import aa.Continuation;

import ca.ContinuationImpl;

public final class SaveRecordingsContinuation extends ContinuationImpl {
    public RecordingsCoroutines cachedOwner;
    public Object result;
    public int label;
    public final RecordingsCoroutines owner;

    public SaveRecordingsContinuation(RecordingsCoroutines recordingsCoroutines, Continuation continuation) {
        super(continuation);
        this.owner = recordingsCoroutines;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveRecordings(null, this);
    }
}
