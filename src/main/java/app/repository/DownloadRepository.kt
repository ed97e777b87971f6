package app.repository

import android.content.Context
import app.analytics5.OfflineDownloads
import app.http.HttpClientProvider

/**
 * The downloads' backend calls (OfflineModule, index 2), made with the [clientProvider]'s client, and
 * the download manager's [status] (the app's download manager is set up here if it is not yet).
 */
class DownloadRepository(
    @JvmField val context: Context,
    @JvmField val clientProvider: HttpClientProvider,
) {
    @JvmField
    val status = DownloadStatus()

    init {
        OfflineDownloads.init(context)
        OfflineDownloads.getDownloadManager().addListener(status)
    }
}
