/*
 * Prepares an offline download for one asset and acts on the result. On success it starts the
 * download service, retrying as a foreground start when a plain start throws
 * IllegalStateException, then observes progress if the playback status code is in a fixed set. On
 * insufficient storage or a prepare error it logs and passes an Error status to the owner's
 * startDownload.
 */
package app.offline3

import android.content.Intent
import android.os.Build
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import app.offline2.OfflineDownloadManager
import download.Error
import download.Stopped
import app.model.Retry as DownloadError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import offline.result.InsufficientStorage
import offline.result.PrepareError
import offline.result.PrepareSuccess
import se.tv4.shared.businessrules.model.offline.OfflineContentType
import se.tv4.shared.mobile.offline.service.OneAppDownloadService
import utils.ViewUtils

internal class AssetDownloadStarter(
    private val owner: OfflineViewModel,
    private val assetId: String,
    private val contentId: String,
    private val contentType: OfflineContentType,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Set before the suspending prepare call, so the asset has a statusMap entry while
        // preparation runs.
        owner.statusMap[assetId] = Stopped.instance
        val status =
            (owner.contentRepository as OfflineDownloadManager).prepareDownload(
                assetId,
                contentId,
                contentType,
            )
        // A result of any other type takes no branch and leaves the entry at Stopped.
        if (status is PrepareSuccess) {
            val ctx = owner.repository.context

            // Android may refuse a background startService with IllegalStateException; the catch
            // retries with a foreground start.
            try {
                ctx.startService(
                    Intent(ctx, OneAppDownloadService::class.java).apply {
                        action = "com.google.android.exoplayer.downloadService.action.INIT"
                    },
                )
            } catch (e: IllegalStateException) {
                Intent(ctx, OneAppDownloadService::class.java).run {
                    action = "com.google.android.exoplayer.downloadService.action.INIT"
                    putExtra("foreground", true)
                    // startForegroundService exists only from API 26; older versions use
                    // startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ctx.startForegroundService(this)
                    } else {
                        ctx.startService(this)
                    }
                }
            }
            val downloadStatusResult =
                ViewUtils.statusCode((owner.contentRepository as OfflineDownloadManager).getPlayback(assetId))
            // Only codes 1, 0, 7 and 2 get a progress observer; any other code gets none here.
            if (downloadStatusResult == 1
                || downloadStatusResult == 0
                || downloadStatusResult == 7
                || downloadStatusResult == 2) {
                // Launched in the owner's viewModelScope, not the received scope, so observing is
                // tied to the view model's lifetime.
                owner.viewModelScope.launch {
                    owner.observeProgress(status.id)
                }
            }
        } else if (status is InsufficientStorage) {
            Timber.tag(OfflineViewModel.TAG)
            Timber.d("The device has insufficient storage, can't download asset with id $assetId")
            // Both failure branches build the same DownloadError and differ only in the Error's
            // first argument.
            owner.startDownload(
                status.id,
                Error(
                    2132083170,
                    DownloadError(
                        2,
                        contentId,
                        contentType,
                    ),
                ),
            )
        } else if (status is PrepareError) {
            Timber.tag(OfflineViewModel.TAG)
            Timber.d("An unexpected error occurred while trying to download asset with id $assetId")
            owner.startDownload(
                status.id,
                Error(
                    2132083169,
                    DownloadError(
                        2,
                        contentId,
                        contentType,
                    ),
                ),
            )
        }
    }
}
