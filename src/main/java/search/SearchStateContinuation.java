/*
 * Continuation for SearchViewModel.refresh. On resumption it stores the result, sets label's sign
 * bit (Integer.MIN_VALUE) and calls refresh again with itself. The owner is fixed at construction.
 */
package search;

import coroutines.Continuation;
import coroutines.impl.AbstractContinuation;

public final class SearchStateContinuation extends AbstractContinuation {
    public SearchViewModel state;
    public Object result;
    public int label;
    public final SearchViewModel owner;

    public SearchStateContinuation(SearchViewModel searchViewModel, Continuation continuation) {
        super(continuation);
        this.owner = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
