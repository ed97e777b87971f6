package app.offline2

import app.analytics5.AssetRequest
import app.analytics5.OfflineAsset
import app.analytics5.OfflineDownloads
import app.analytics5.OfflineHandler
import app.media.util.FileSizeCalculator
import app.offline.player.PlaybackRequestFactory
import app.offline.player.toPlaybackSpec
import app.offline3.DownloadTracker
import app.playback.AppConfig
import app.player.AccountRepository
import app.preferences.DownloadPreferences
import app.result.Success
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offline.result.InsufficientStorage
import offline.result.PrepareError
import offline.result.PrepareResult
import offline.result.PrepareSuccess
import org.koin.core.context.GlobalContext
import playback.PlayerSetup
import profiles.ProfileStore
import se.tv4.shared.businessrules.model.offline.OfflineData
import se.tv4.shared.businessrules.model.offline.OfflineContentType
import se.tv4.shared.core.user.UserInfo

/**
 * Starts, tracks and removes the offline downloads (OfflineModule, index 14): the download work is the
 * [handler]'s (ExoPlayer's download manager, OfflineDownloads), the asset data the [tracker]'s, the
 * download cache is under [fileSizeCalculator]'s folder.
 */
class OfflineDownloadManager(
    @JvmField val appConfig: AppConfig,
    @JvmField val handler: OfflineHandler,
    @JvmField val fileSizeCalculator: FileSizeCalculator,
    @JvmField val userInfo: UserInfo,
    @JvmField val playbackRequestFactory: PlaybackRequestFactory,
    @JvmField val preferences: DownloadPreferences,
    @JvmField val tracker: DownloadTracker,
    @JvmField val accountRepository: AccountRepository,
) : OfflineSettings {

    override fun hasDownload(mediaId: String): Boolean = OfflineDownloads.getDownload(mediaId) != null

    /**
     * The download of [mediaId] with its stored title and license expiry; its state is
     * [OfflineAsset.NO_DOWNLOAD] when the download manager holds none (the view model then shows it as
     * cancelled, and a progress poll of a removed download keeps getting an answer).
     */
    fun getPlayback(mediaId: String): OfflineAsset {
        val download = OfflineDownloads.getDownload(mediaId)
        val data = tracker.find(mediaId)
        return OfflineAsset(
            mediaId, data?.title, download?.state ?: OfflineAsset.NO_DOWNLOAD,
            download?.percentDownloaded ?: 0f, data?.absoluteExpiration ?: 0L,
        )
    }

    /**
     * Readies the download of [assetId] (AssetDownloadStarter, before it starts the download service):
     * [InsufficientStorage] when the download folder's volume has less than [MIN_FREE_BYTES] free,
     * [PrepareSuccess] when the download manager holds a download of it that the service carries on, or
     * once a new one is handed to it, else [PrepareError]. A new download first stores the asset's offline
     * data ([DownloadTracker.download], for the current profile), whose access control and audio language
     * the playback request is made with ([PlaybackRequestFactory.createStreamRequest]); the player setup
     * turns it into the player configuration (with the download quality setting), and the [handler] loads
     * its ticket, prepares the stream and adds the download to the manager.
     */
    suspend fun prepareDownload(assetId: String, audioLanguageCode: String?, contentType: OfflineContentType?): PrepareResult {
        if (fileSizeCalculator.file.usableSpace < MIN_FREE_BYTES) return InsufficientStorage(assetId)
        if (hasDownload(assetId)) return PrepareSuccess(assetId)
        val profileId = GlobalContext.getOrNull()?.getOrNull<ProfileStore>()?.getCurrentProfileId().orEmpty()
        val stored = tracker.download(assetId, audioLanguageCode, profileId, contentType == OfflineContentType.MOVIE)
        val data = (stored as? Success)?.data as? OfflineData ?: return PrepareError(assetId)
        val request = playbackRequestFactory.createStreamRequest(assetId, data.accessControl, data.audioLanguageCode, "")
        val setup = accountRepository as PlayerSetup
        return withContext(Dispatchers.Main) {
            setup.loadPlayerConfig(request.endpointConfiguration.streamingGatewayUrl)
            val configuration = setup.buildConfiguration(setup.sessionConfiguration(request, request.toPlaybackSpec()))
            val result = CompletableDeferred<PrepareResult>()
            val added = object : DownloadManager.Listener {
                override fun onDownloadChanged(manager: DownloadManager, download: Download, finalException: Exception?) {
                    if (download.request.id == assetId) result.complete(PrepareSuccess(assetId))
                }
            }
            val manager = OfflineDownloads.getDownloadManager()
            manager.addListener(added)
            try {
                handler.enqueue(configuration, AssetRequest(assetId, assetId)) { result.complete(PrepareError(assetId)) }
                result.await()
            } finally {
                manager.removeListener(added)
            }
        }
    }

    /**
     * Removes the download of [mediaId] and its stored data (off the main thread); then calls
     * [onDeleted], or [onError] with the failure (null when the data folder could not be deleted).
     */
    fun deleteOfflineData(mediaId: String, onDeleted: () -> Unit, onError: (Any?) -> Any?) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                if (hasDownload(mediaId)) handler.removeAsset(mediaId)
                tracker.remove(mediaId)
            }.fold({ removed -> if (removed) onDeleted() else onError(null) }, { onError(it) })
        }
    }

    /** The bytes the download cache takes on the device. */
    fun usedBytes(): Long = FileSizeCalculator.calculateSize(fileSizeCalculator.file)

    /** Cancels or removes the download of [mediaId], its license and stored data with it. */
    fun cancelDownload(mediaId: String) {
        handler.removeAsset(mediaId)
    }

    companion object {
        /** The free room a new download needs on the download folder's volume: 100 MiB. */
        const val MIN_FREE_BYTES = 100L * 1024 * 1024
    }
}
