/*
 * Handles one of two search callbacks, chosen by kind. Kind 0 takes a Boolean, stores it as the
 * show-rentals value in the UI state and reruns the current query. Any other kind takes a
 * NavigationDestination and either navigates inside this activity or hands the destination back to
 * the caller.
 */
package app.search

import android.app.Activity
import android.content.Intent
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.update
import search.SearchUiState
import se.tv4.shared.mobile.constant.NavigationDestination
import se.tv4.shared.mobile.search.view.SearchActivity

class SearchActionHandler(val activity: SearchActivity, val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val showRentals = p1 as Boolean
                // The state is updated first, so it already holds the new value when search runs
                // with the unchanged query.
                activity.getSearchViewModel().stateHolder.state.update { SearchUiState.copy(it, null, null, showRentals, null, null, null, 59) }
                val searchViewModel = activity.getSearchViewModel()
                searchViewModel.search(searchViewModel.stateHolder.state.value.searchParams.query)
            }

            else -> {
                val destination = p1 as NavigationDestination
                // Content details, dynamic pages, feature-specific navigation, store and panel
                // destinations go through the navigation view model; every other destination ends
                // the activity.
                if (destination !is NavigationDestination.ContentDetails &&
                    destination !is NavigationDestination.DynamicPage &&
                    destination !is NavigationDestination.FeatureSpecificNavigation &&
                    destination !is NavigationDestination.Store &&
                    destination !is NavigationDestination.Panel
                ) {
                    val data = Intent().apply {
                        this.putExtra("NAV_DESTINATION", destination)
                    }
                    // The destination goes back under the NAV_DESTINATION extra with RESULT_OK
                    // before the activity closes.
                    activity.setResult(Activity.RESULT_OK, data)
                    activity.finish()
                } else {
                    val navigationViewModel = activity.navigationViewModel
                    navigationViewModel.navigateTo(destination)
                }
            }
        }
    }
}
