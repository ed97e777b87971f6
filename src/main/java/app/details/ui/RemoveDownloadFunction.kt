/*
 * Passes a content id to the activity's download view model through addToOffline; the cast throws
 * if that model is not an OfflineViewModel.
 */
package app.details.ui

import app.offline3.OfflineViewModel
import se.tv4.shared.mobile.details.ContentDetailPageActivity

class RemoveDownloadFunction(private val `this`: ContentDetailPageActivity) : (String) -> Unit {
    override fun invoke(contentId: String) {
        (this.`this`.downloadViewModel.value as OfflineViewModel).addToOffline(contentId)
    }
}
