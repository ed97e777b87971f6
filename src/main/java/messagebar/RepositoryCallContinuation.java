/*
 * Holds the suspended state of DismissedMessagesRepository.dismiss: the repository and a string in
 * L$0 and L$1, and the resume point in label. On resume it stores the result, sets label's top bit
 * and calls dismiss again, with null as the first argument and itself as the continuation.
 */
package messagebar;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RepositoryCallContinuation extends ContinuationImpl {
    public DismissedMessagesRepository L$0;
    public String L$1;
    public int label;
    public Object result;
    public final DismissedMessagesRepository this$0;

    public RepositoryCallContinuation(DismissedMessagesRepository repository, Continuation continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.this$0.dismiss(null, this);
    }
}
