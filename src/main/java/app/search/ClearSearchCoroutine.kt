/*
 * Clears recent searches, then refreshes panels and resets the search state, in that order.
 */
package app.search

import se.tv4.shared.mobile.search.view.SearchActivity

suspend fun clearSearchCoroutine(activity: SearchActivity) {
    activity.getSearchViewModel().clearRecentSearches()
    activity.getSearchViewModel().refreshPanels()
    activity.getSearchViewModel().resetSearchState()
}
