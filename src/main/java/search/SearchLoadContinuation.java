/*
 * Continuation for SearchViewModel.loadPanels. On resumption it stores the result, sets label's
 * sign bit (Integer.MIN_VALUE) and calls loadPanels again with itself. The owner is fixed at
 * construction.
 */
package search;

import coroutines.Continuation;
import coroutines.impl.AbstractContinuation;

public final class SearchLoadContinuation extends AbstractContinuation {
    public SearchViewModel state;
    public Object result;
    public final SearchViewModel owner;
    public int label;

    public SearchLoadContinuation(SearchViewModel searchViewModel, Continuation continuation) {
        super(continuation);
        this.owner = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPanels(this);
    }
}
