/*
 * Holds the suspended state of DismissedMessagesRepository.getDismissedIds, keeping only label and
 * result. On resume it records the result, sets label's top bit and calls getDismissedIds again
 * with itself.
 */
package messagebar;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RepositoryStoreContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DismissedMessagesRepository this$0;

    public RepositoryStoreContinuation(DismissedMessagesRepository repository, Continuation continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.this$0.getDismissedIds(this);
    }
}
