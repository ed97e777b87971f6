/*
 * Carries the state of a suspended LoginRepository.requestState call: invokeSuspend stores the
 * resumed result, sets the top bit of label while keeping its low bits, and re-enters requestState
 * with itself.
 */
package help;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateMachineContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final LoginRepository repository;

    public StateMachineContinuation(LoginRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return repository.requestState(null, this);
    }
}
