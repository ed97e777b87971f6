/*
 * Removes one poster, by its id, through the activity's search view model.
 */
package app.search

import se.tv4.shared.mobile.search.view.SearchActivity

suspend fun removePosterCoroutine(
    posterIdToRemove: String,
    activity: SearchActivity
) {
    activity.getSearchViewModel().removePoster(posterIdToRemove = posterIdToRemove)
}
