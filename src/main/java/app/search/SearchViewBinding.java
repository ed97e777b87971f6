package app.search;

import androidx.appcompat.widget.SearchView;

import app.widget.QueryTextListener;

import se.tv4.shared.mobile.search.view.SearchActivity;

/**
 * Pairs a SearchView with the activity that owns it.
 */
public final class SearchViewBinding implements QueryTextListener {
    public final SearchActivity searchActivity;
    public final SearchView searchView;

    public SearchViewBinding(SearchView searchView, SearchActivity searchActivity) {
        this.searchView = searchView;
        this.searchActivity = searchActivity;
    }
}
