package app.search;

import androidx.appcompat.widget.SearchView;

import androidx.appcompat.widget.SearchView.OnQueryTextListener;

import se.tv4.shared.mobile.search.view.SearchActivity;

/**
 * Pairs a SearchView with the activity that owns it.
 */
public final class SearchViewBinding implements OnQueryTextListener {
    public final SearchActivity searchActivity;
    public final SearchView searchView;

    public SearchViewBinding(SearchView searchView, SearchActivity searchActivity) {
        this.searchView = searchView;
        this.searchActivity = searchActivity;
    }

    /** Each change of the text searches for it; an empty text goes back to the recent searches. */
    @Override
    public final boolean onQueryTextChange(String newText) {
        this.searchActivity.getSearchViewModel().search(newText);
        return true;
    }

    /** Submitting keeps the results of the text as typed and closes the keyboard. */
    @Override
    public final boolean onQueryTextSubmit(String query) {
        this.searchView.clearFocus();
        return true;
    }
}
