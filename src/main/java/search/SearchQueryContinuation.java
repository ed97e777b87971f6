/*
 * Continuation for SearchViewModel.search. On resumption it stores the result, sets label's sign
 * bit (Integer.MIN_VALUE) and calls search again with a null query and itself. owner2, set at
 * construction, is the view model that gets called.
 */
package search;

import coroutines.Continuation;
import coroutines.impl.AbstractContinuation;

public final class SearchQueryContinuation extends AbstractContinuation {
    public SearchViewModel owner;
    public String query;
    public Object result;
    public int label;
    public final SearchViewModel owner2;

    public SearchQueryContinuation(SearchViewModel searchViewModel, Continuation continuation) {
        super(continuation);
        this.owner2 = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner2.search(null, this);
    }
}
