/*
 * Callback whose behaviour is picked by kind: 0 stores an Error status for the id, 1 returns the
 * manager's playback for it, and any other kind launches an UpdateDownloadStatusJob for the
 * received OfflineAsset.
 */
package app.offline3

import androidx.lifecycle.viewModelScope
import app.offline2.OfflineDownloadManager
import download.Error
import app.model.Retry as DownloadError
import kotlinx.coroutines.launch
import app.analytics5.OfflineAsset

internal class DownloadCallbacks(
    private val owner: OfflineViewModel,
    private val downloadId: String,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                owner.statusMap[downloadId] =
                    Error(null, DownloadError(1, null, null))
                Unit
            }
            1 -> (owner.contentRepository as OfflineDownloadManager).getPlayback(downloadId)
            else -> {
                // Unchecked cast: a value that is not an OfflineAsset throws ClassCastException.
                val offlineAsset = value as OfflineAsset
                owner.launchJob(UpdateDownloadStatusJob(owner, offlineAsset, downloadId, null))
                Unit
            }
        }
    }
}
