package app.offline2

import app.analytics5.OfflineHandler
import app.network2.NetworkMonitor
import app.offline3.DownloadTracker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import se.tv4.shared.businessrules.model.offline.OfflineData

/**
 * The store of the downloaded assets and their offline licenses (OfflineModule, index 7): removal of
 * assets (removeAll, in RemoveOfflineAssetsLauncher.kt) runs in [updateScope] on [dispatcher] and reports
 * what went on [updates]. The store lives as long as the app, so its scope is never cancelled.
 */
class LicenseStore(
    @JvmField val tracker: DownloadTracker,
    @JvmField val handler: OfflineHandler,
    @JvmField val networkMonitor: NetworkMonitor,
) {
    /** The store's own context: a supervisor, so one failed removal does not stop later ones. */
    @JvmField
    val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

    @JvmField
    val updateScope: CoroutineScope = CoroutineScope(coroutineContext)

    /** File work (listing, deleting asset folders) runs on the IO pool. */
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val licenseCache: LicenseCache = LicenseCache(handler)

    /**
     * The downloaded assets (the offline assets screen's assetsViewModel.state): the download tracker's offline data
     * of each, as it last read them. The screen lists them and keeps each one's download and licence state
     * (offlineassets.LicenseStateCollector).
     */
    @JvmField
    val state: StateFlow<List<OfflineData>> = tracker.assets

    /** What changed in the store; replays nothing, buffers a few updates for slow collectors. */
    @JvmField
    val updates: MutableSharedFlow<LicenseUpdate> = MutableSharedFlow(extraBufferCapacity = 16)
}

/** The offline licenses and downloads the offline handler keeps, by media id. */
class LicenseCache(private val handler: OfflineHandler) {
    /** Releases the asset's offline license and removes its download (OfflineHandler.removeAsset). */
    fun forget(mediaId: String) {
        handler.removeAsset(mediaId)
    }
}

/** An update of the license store. */
sealed interface LicenseUpdate

/** The assets [ids] were removed, with their licenses and files. */
data class AssetsRemoved(val ids: List<String>) : LicenseUpdate
