/*
 * Holds the suspended state of EpgMediaViewModel.getCurrentProgram between resumes: a delay in
 * milliseconds, the last result and a label that records where to continue.
 */
package app.epg;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class DelayContinuation extends ContinuationImpl {

    public long delayMillis;
    public final EpgMediaViewModel owner;
    public Object result;
    public int label;

    public DelayContinuation(EpgMediaViewModel epgMediaViewModel, Continuation continuation) {
        super(continuation);
        this.owner = epgMediaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        // Setting the sign bit of label marks this as a resume before getCurrentProgram is entered
        // again with this object.
        return this.owner.getCurrentProgram(null, this);
    }
}
