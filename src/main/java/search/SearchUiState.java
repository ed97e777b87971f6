/*
 * Immutable snapshot of the search screen: recent-search and pre-search panels, whether rentals
 * are hidden, the last response, the current page and the active parameters. copy builds a new
 * snapshot and keeps each field whose mask bit is set. equals, hashCode and toString cover all six
 * fields.
 */
package search;

import java.util.List;

import app.ui.components.HashCombiner;
import app.util.AppUtils;
import result.ResultState;

public final class SearchUiState {
    public final boolean hideRentals;
    public final List preSearchPagePanels;
    public final List recentSearchesPanels;
    public final SearchPage searchPage;
    public final SearchParams searchParams;
    public final ResultState searchResponse;

    /**
     * A set mask bit takes that field from state instead of the argument: 1 recentSearchesPanels,
     * 2 preSearchPagePanels, 4 hideRentals, 8 searchResponse, 16 searchPage, 32 searchParams.
     * Example: mask 59 (every bit but 4) returns state's values with only hideRentals replaced,
     * and mask 0 uses every argument.
     */
    public static SearchUiState copy(SearchUiState state, List recentSearchesPanels, List preSearchPagePanels, boolean hideRentals, ResultState searchResponse, SearchPage searchPage, SearchParams searchParams, int mask) {
        if ((mask & 1) != 0) {
            recentSearchesPanels = state.recentSearchesPanels;
        }
        if ((mask & 2) != 0) {
            preSearchPagePanels = state.preSearchPagePanels;
        }
        if ((mask & 4) != 0) {
            hideRentals = state.hideRentals;
        }
        if ((mask & 8) != 0) {
            searchResponse = state.searchResponse;
        }
        if ((mask & 16) != 0) {
            searchPage = state.searchPage;
        }
        if ((mask & 32) != 0) {
            searchParams = state.searchParams;
        }
        // A null state fails here with NullPointerException, even when mask is 0.
        state.getClass();
        AppUtils.checkParameterNotNull(recentSearchesPanels, "recentSearchesPanels");
        AppUtils.checkParameterNotNull(preSearchPagePanels, "preSearchPagePanels");
        AppUtils.checkParameterNotNull(searchResponse, "searchResponse");
        AppUtils.checkParameterNotNull(searchPage, "searchPage");
        AppUtils.checkParameterNotNull(searchParams, "searchParams");
        return new SearchUiState(recentSearchesPanels, preSearchPagePanels, hideRentals, searchResponse, searchPage, searchParams);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SearchUiState)) {
                return false;
            }
            SearchUiState searchUiState = (SearchUiState) other;
            if (!AppUtils.areEqual(this.recentSearchesPanels, searchUiState.recentSearchesPanels) || !AppUtils.areEqual(this.preSearchPagePanels, searchUiState.preSearchPagePanels) || this.hideRentals != searchUiState.hideRentals || !AppUtils.areEqual(this.searchResponse, searchUiState.searchResponse) || !AppUtils.areEqual(this.searchPage, searchUiState.searchPage) || !AppUtils.areEqual(this.searchParams, searchUiState.searchParams)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplier-31 hash. recentSearchesPanels seeds it, and HashCombiner.combine receives
        // preSearchPagePanels, the running value and 31. hideRentals then adds 1 or 0, and the
        // last three fields are each folded in after a * 31. The constructor's checks mean no
        // field here is null.
        int result = this.recentSearchesPanels.hashCode() * 31;
        int combined = HashCombiner.combine(this.preSearchPagePanels, result, 31);
        int hideRentalsHash = this.hideRentals ? 1 : 0;
        return ((((((combined + hideRentalsHash) * 31) + this.searchResponse.hashCode()) * 31) + this.searchPage.hashCode()) * 31) + this.searchParams.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchUiState(recentSearchesPanels=" + this.recentSearchesPanels + ", preSearchPagePanels=" + this.preSearchPagePanels + ", hideRentals=" + this.hideRentals + ", searchResponse=" + this.searchResponse + ", searchPage=" + this.searchPage + ", searchParams=" + this.searchParams + ')';
    }

    /**
     * Every reference argument is null-checked; only the primitive hideRentals needs no check.
     */
    public SearchUiState(List recentSearchesPanels, List preSearchPagePanels, boolean hideRentals, ResultState searchResponse, SearchPage searchPage, SearchParams searchParams) {
        AppUtils.checkParameterNotNull(recentSearchesPanels, "recentSearchesPanels");
        AppUtils.checkParameterNotNull(preSearchPagePanels, "preSearchPagePanels");
        AppUtils.checkParameterNotNull(searchResponse, "searchResponse");
        AppUtils.checkParameterNotNull(searchPage, "searchPage");
        AppUtils.checkParameterNotNull(searchParams, "searchParams");
        this.recentSearchesPanels = recentSearchesPanels;
        this.preSearchPagePanels = preSearchPagePanels;
        this.hideRentals = hideRentals;
        this.searchResponse = searchResponse;
        this.searchPage = searchPage;
        this.searchParams = searchParams;
    }
}
