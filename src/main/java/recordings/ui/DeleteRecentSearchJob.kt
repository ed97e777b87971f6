/*
 * Passes the action of an ActionRequest to PosterCardCapabilitiesHandler and calls the deletion
 * callback only when the handler returns true.
 */
package recordings.ui

import android.content.Context
import app.model.ActionRequest

class DeleteRecentSearchJob(
    private val posterCardCapabilitiesHandler: PosterCardCapabilitiesHandler,
    private val actionRequest: ActionRequest,
    private val context: Context,
    private val onDeleteRecentSearch: () -> Unit,
) {
    suspend operator fun invoke() {
        val shouldDeleteRecentSearch = posterCardCapabilitiesHandler.handleAction(
            actionRequest.action,
            context,
        )
        // True comes only from the two recent-search removal capabilities.
        if (shouldDeleteRecentSearch) onDeleteRecentSearch()
    }
}
