/*
 * Resumes the deleteRecordings state machine of its owner: invokeSuspend stores the resumed value
 * in result, sets the sign bit of label and calls deleteRecordings again with this object as its
 * only argument.
 */
package app.recordings.coroutines;

import aa.Continuation;

import ca.ContinuationImpl;

public final class DeleteRecordingsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RecordingsCoroutines owner;

    public DeleteRecordingsContinuation(RecordingsCoroutines recordingsCoroutines, Continuation continuation) {
        super(continuation);
        this.owner = recordingsCoroutines;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteRecordings(this);
    }
}
