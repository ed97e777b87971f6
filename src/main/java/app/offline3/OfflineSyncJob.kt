/*
 * Enqueues every stored offline item first, then collects the download queue's progress flow
 * through a ProgressCollector that gets the three callbacks.
 */
package app.offline3

import app.flow.ProgressCollector
import app.offline2.OfflineDownloadManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.conflate
import offline.download.enqueueDownload

internal class OfflineSyncJob(
    private val owner: OfflineViewModel,
    private val onChange: (Any?) -> Unit,
    private val onStart: () -> Unit,
    private val onCompleted: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val downloadManager = owner.contentRepository as OfflineDownloadManager

        downloadManager.offlineRepository.allOfflineData().forEach { offlineData ->
            offlineData.enqueueDownload()
        }
        // conflate keeps only the latest progress value when the collector lags; collect suspends
        // as long as the flow emits.
        downloadManager.downloadQueue
            .progressFlow()
            .conflate()
            .collect(ProgressCollector(onChange, downloadManager, onStart, onCompleted, 3))
    }
}
