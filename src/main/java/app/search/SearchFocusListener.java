/*
 * Calls the search view model's onEmptySearchFocused when a search field gains focus while the
 * current query is empty. Losing focus, or gaining it with text present, does nothing.
 */
package app.search;

import app.companion.SearchActivityCompanion;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import search.SearchUiState;

import se.tv4.shared.mobile.search.view.SearchActivity;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final int variant;
    public final SearchActivity searchActivity;

    public SearchFocusListener(SearchActivity searchActivity, int i) {
        this.variant = i;
        this.searchActivity = searchActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Both variant branches run identical code, so the constructor's int changes nothing: 0
        // and any other value behave alike.
        switch (this.variant) {
            case 0:
                SearchActivityCompanion companion = SearchActivity.Companion;
                SearchActivity searchActivity = this.searchActivity;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                // The query is read from the view model's current state at the moment of the focus
                // change. For example, gaining focus with query "" triggers the call, but with "a"
                // it does not.
                if (z && ((SearchUiState) searchActivity.getSearchViewModel().stateHolder.state.getValue()).searchParams.query.length() == 0) {
                    searchActivity.getSearchViewModel().onEmptySearchFocused();
                    return;
                }
                return;
            default:
                SearchActivityCompanion companion2 = SearchActivity.Companion;
                SearchActivity searchActivity2 = this.searchActivity;
                Intrinsics.checkNotNullParameter(searchActivity2, "this$0");
                if (z && ((SearchUiState) searchActivity2.getSearchViewModel().stateHolder.state.getValue()).searchParams.query.length() == 0) {
                    searchActivity2.getSearchViewModel().onEmptySearchFocused();
                    return;
                }
                return;
        }
    }
}
