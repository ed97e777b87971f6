/*
 * Refreshes the search panels through the activity's search view model.
 */
package app.search

import se.tv4.shared.mobile.search.view.SearchActivity

suspend fun loadSearchCoroutine(activity: SearchActivity) {
    activity.getSearchViewModel().refreshPanels()
}
