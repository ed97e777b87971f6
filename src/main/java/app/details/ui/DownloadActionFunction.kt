/*
 * Handles a download action on the detail page by looking up the content's current download
 * status. A cancelled download is requested again, an active one opens a program list for the
 * content, and any other status does nothing.
 */
package app.details.ui

import app.media.MediaType2
import app.navigation.ProgramListItem
import app.ui.toOfflineContentType
import download.Cancelled
import se.tv4.shared.mobile.details.ContentDetailPageActivity

class DownloadActionFunction(private val _this: ContentDetailPageActivity) :
    (String, String?, List<String>, String, MediaType2) -> Unit {
    override fun invoke(
        id: String,
        presentationId: String?,
        parents: List<String>,
        presentation: String,
        mediaType: MediaType2
    ) {
        // The status lookup is keyed by content id; an id with no entry yields null and passes
        // through both branches without effect.
        val remoteGoodBuzzDetailsCallback5 = this._this.downloadViewModel.value.statusMapAlias[id];
        if (remoteGoodBuzzDetailsCallback5 is Cancelled) {
            // Blank ids, and media types with no offline content type, are dropped without a
            // request.
            if (!id.isBlank()) {
                val offlineType = mediaType.toOfflineContentType()
                if (offlineType != null) {
                    this._this.downloadViewModel.value.requestDownload(id, presentationId, offlineType)
                }
            }
        } else {
            if (remoteGoodBuzzDetailsCallback5 != null && remoteGoodBuzzDetailsCallback5.isActive()) {
                val navViewModel = this._this.navigationViewModel
                // Parents are copied into a new ArrayList, so the navigation item does not share
                // the caller's list.
                val parentsArrayList = ArrayList(parents)
                val settings = _this.detailViewModel.origin
                val path = _this.configServiceLazy.value.path
                navViewModel.navigate(
                    ProgramListItem(
                        presentation,
                        settings,
                        path,
                        parentsArrayList,
                        remoteGoodBuzzDetailsCallback5
                    ),
                )
            }
        }
    }
}
