/*
 * Holds the suspended state of DismissedMessagesRepository.isDismissed, keeping the message in
 * L$0. On resume it stores the result, sets label's top bit and calls isDismissed again, passing
 * null and itself.
 */
package messagebar;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import model.Message;

public final class RepositoryMessageContinuation extends ContinuationImpl {
    public Message L$0;
    public int label;
    public Object result;
    public final DismissedMessagesRepository this$0;

    public RepositoryMessageContinuation(DismissedMessagesRepository repository, Continuation continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.this$0.isDismissed(null, this);
    }
}
