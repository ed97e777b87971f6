/*
 * Continuation that lets OfflineLanguagesRepository.fetchLanguages be resumed. Each resumption
 * stores the incoming result, sets the sign bit of label while keeping its lower bits, and calls
 * fetchLanguages again with this same object, which then carries the stored result and label.
 */
package app.offline;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public OfflineLanguagesRepository owner;
    public Object result;
    public int label;
    public final OfflineLanguagesRepository delegate;

    public ResumeContinuation(OfflineLanguagesRepository delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return delegate.fetchLanguages(null, ResumeContinuation.this);
    }
}
