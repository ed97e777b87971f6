package downloads

import androidx.lifecycle.viewModelScope
import app.model.PlayerEvent
import app.model.RemoveDownload
import app.model.RenewDownload
import app.navigation3.NavigationState
import app.network2.NetworkMonitor
import app.offline3.DownloadTracker
import app.offline3.OfflineViewModel
import kotlinx.coroutines.launch
import offline.OfflineSource
import se.tv4.shared.businessrules.model.offline.OfflineContentType

/**
 * The content detail page's downloads (the activity's offline delegate): its download button hands the item to the
 * download view model, and the download-capability sheet's choice (a removal or a renewal of the downloaded copy)
 * goes to the download tracker. The page's navigation and network monitor are handed in with them.
 */
class DownloadController(
    navigationViewModel: NavigationState,
    private val downloadTracker: DownloadTracker,
    private val offlineViewModel: OfflineViewModel,
    connectivity: NetworkMonitor,
) {
    /** Starts downloading the page's item. */
    fun download(mediaId: String, title: String, type: OfflineContentType) {
        offlineViewModel.requestDownload(mediaId, title, type)
    }

    /** The capability chosen on the page's download sheet ([source] where it was chosen): removes or renews the download. */
    fun handleResult(capability: PlayerEvent, source: OfflineSource) {
        when (capability) {
            is RemoveDownload -> offlineViewModel.viewModelScope.launch { downloadTracker.remove(capability.mediaId) }
            is RenewDownload -> offlineViewModel.viewModelScope.launch { downloadTracker.refresh(capability.mediaId) }
            else -> Unit
        }
    }
}
