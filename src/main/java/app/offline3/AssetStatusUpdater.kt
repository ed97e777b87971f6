/*
 * Runs an offline download for one asset and records the outcome in the owner's downloadStatus
 * map: Stopped while it runs, HasError on failure or cancellation, and Downloaded with
 * HttpClientProvider's playback on completion.
 */
package app.offline3

import app.offline2.OfflineDownloadManager
import download.Downloaded
import download.error.DownloadError
import kotlinx.coroutines.CoroutineScope
import offline.result.DownloadCancelled
import offline.result.DownloadCompleted
import offline.result.DownloadFailed
import offline.tracker.HttpClientProvider

internal class AssetStatusUpdater(
    private val owner: OfflineViewModel,
    private val assetId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Written before the suspending call, so the entry exists while the download runs.
        owner.downloadStatus[assetId] = Downloaded.Stopped
        val downloadResult =
            (owner.contentRepository as OfflineDownloadManager).downloadOffline(
                assetId,
            )

        // Any other result type leaves the entry at Stopped.
        if (downloadResult is DownloadFailed || downloadResult is DownloadCancelled) {
            owner.downloadStatus[assetId] = Downloaded.HasError(
                null,
                DownloadError(
                    3,
                    null,
                    null,
                ),
            )
        }

        if (downloadResult is DownloadCompleted) {
            owner.downloadStatus[assetId] = Downloaded.Downloaded(HttpClientProvider.playback(assetId))
        }
    }
}
