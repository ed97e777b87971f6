/*
 * Holds the suspended state of MessageBarFragment.handleMessages: the fragment in L$0, the resume
 * point in label and the last result. On resume it stores the result, sets label's top bit and
 * calls handleMessages again with itself as the continuation.
 */
package messagebar;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import se.tv4.shared.messagebar.ui.MessageBarFragment;

public final class HandleMessagesContinuation extends ContinuationImpl {
    public MessageBarFragment L$0;
    public int label;
    public Object result;
    public final MessageBarFragment this$0;

    public HandleMessagesContinuation(MessageBarFragment messageBarFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = messageBarFragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.this$0.handleMessages(this);
    }
}
