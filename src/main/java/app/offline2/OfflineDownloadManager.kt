package app.offline2

import app.analytics5.OfflineAsset
import app.analytics5.OfflineDownloads
import app.analytics5.OfflineHandler
import app.media.util.FileSizeCalculator
import app.offline.player.PlaybackRequestFactory
import app.offline3.DownloadTracker
import app.playback.AppConfig
import app.player.AccountRepository
import app.preferences.DownloadPreferences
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

    /** The download of [mediaId] with its stored title; null when there is no download. */
    fun getPlayback(mediaId: String): OfflineAsset? {
        val download = OfflineDownloads.getDownload(mediaId) ?: return null
        return OfflineAsset(mediaId, tracker.find(mediaId)?.title, download.state, download.percentDownloaded)
    }

    /** The bytes the download cache takes on the device. */
    fun usedBytes(): Long = FileSizeCalculator.calculateSize(fileSizeCalculator.file)

    /** Cancels or removes the download of [mediaId], its license and stored data with it. */
    fun cancelDownload(mediaId: String) {
        handler.removeAsset(mediaId)
    }
}
