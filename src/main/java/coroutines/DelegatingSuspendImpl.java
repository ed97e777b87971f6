/*
 * Continuation for ContactKeyRepository.fetchContactKey. When resumed, it keeps the incoming value
 * in result, sets the sign bit of labelBits and calls fetchContactKey again on repository.
 */
package coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingSuspendImpl extends ContinuationImpl {
    public ContactKeyRepository target;
    public final ContactKeyRepository repository;

    public DelegatingSuspendImpl(ContactKeyRepository repository, Continuation continuation) {
        super(continuation);

        this.repository = repository;
    }

    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return repository.fetchContactKey(this);
    }
}
