/*
 * Holds the suspended state of MessageBarViewModel.filterVisibleMessages. L$0 to L$3 keep the view
 * model, a collection, an iterator and a current element across suspension. On resume it stores
 * the result, sets label's top bit and calls the method again with null and itself.
 */
package messagebar;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.Collection;
import java.util.Iterator;

public final class RepositoryLoadContinuation extends ContinuationImpl {
    public MessageBarViewModel L$0;
    public Collection L$1;
    public Iterator L$2;
    public Object L$3;
    public int label;
    public Object result;
    public final MessageBarViewModel this$0;

    public RepositoryLoadContinuation(MessageBarViewModel messageBarViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = messageBarViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.this$0.filterVisibleMessages(null, this);
    }
}
