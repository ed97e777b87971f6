package app.offline3

import androidx.lifecycle.viewModelScope
import app.offline2.OfflineDownloadManager
import download.Downloaded
import download.error.DownloadError
import kotlinx.coroutines.launch
import offline.tracker.OfflineAsset

internal class DownloadCallbacks(
    private val owner: OfflineViewModel,
    private val downloadId: String,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // 0 marks the download failed, 1 returns its playback, and any other kind expects an
        // OfflineAsset and updates it asynchronously.
        return when (kind) {
            0 -> {
                owner.downloadStatus[downloadId] =
                    Downloaded.HasError(null, DownloadError(1, null, null))
                Unit
            }
            1 -> (owner.contentRepository as OfflineDownloadManager).getPlayback(downloadId)
            else -> {
                // Throws ClassCastException if value is not an OfflineAsset.
                val offlineAsset = value as OfflineAsset
                owner.viewModelScope.launch(block = AssetUpdateJob(owner, offlineAsset, downloadId))
                Unit
            }
        }
    }
}
