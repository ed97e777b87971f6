package app.download

import android.content.Context
import app.analytics5.OfflineHandler
import app.history.WatchHistory
import app.network2.NetworkMonitor
import app.offline2.OfflineSettings
import app.offline3.DownloadTracker
import app.pubsub.AnalyticsTracker
import java.util.concurrent.ConcurrentHashMap

/**
 * The downloads' side of the offline player (OfflineModule, index 5, served as [WatchHistory]): keeps
 * the watched position of a downloaded item in the progress store.
 */
class DownloadManager(
    @JvmField val context: Context,
    @JvmField val handler: OfflineHandler,
    @JvmField val tracker: DownloadTracker,
    @JvmField val settings: OfflineSettings,
    @JvmField val stateHolder: OfflineStateHolder,
    @JvmField val networkMonitor: NetworkMonitor,
    @JvmField val analyticsTracker: AnalyticsTracker,
) : WatchHistory {

    /** The media whose download progress the offline view model observes. */
    @JvmField
    val mediaIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    override suspend fun updateDownloadProgress(position: Int, mediaId: String) {
        stateHolder.saveProgress(mediaId, position)
    }
}
