package app.repository

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager

/**
 * Whether the download manager is working on a download right now ([running]): the offline view model
 * shows a queued download as downloading while it is. Kept up to date as a listener of the app's
 * download manager (DownloadRepository registers it).
 */
class DownloadStatus : DownloadManager.Listener {
    @JvmField
    @Volatile
    var running: Boolean = false

    override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
        running = downloadManager.currentDownloads.any { it.state == Download.STATE_DOWNLOADING }
    }

    override fun onDownloadsPausedChanged(downloadManager: DownloadManager, downloadsPaused: Boolean) {
        if (downloadsPaused) running = false
    }

    override fun onIdle(downloadManager: DownloadManager) {
        running = false
    }
}
