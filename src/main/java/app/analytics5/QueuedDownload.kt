package app.analytics5

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import se.dalnodex.player.configuration.PlayerConfiguration

/**
 * One download waiting in (or being handled by) the offline handler: the player configuration it
 * is loaded with, the request, the caller's error callback, and what preparation collects.
 */
class QueuedDownload(
    val playerConfig: PlayerConfiguration,
    val request: AssetRequest?,
    val callback: ErrorCallback?,
) {
    val mediaId: String? get() = request?.mediaId

    /** The stream's download info; a missing media id is filled from the request. */
    var info: DownloadInfo? = null
        set(value) {
            if (value != null && value.mediaId.isEmpty()) value.mediaId = mediaId ?: ""
            field = value
        }

    var keySetId: ByteArray? = null

    /** The license helper the Widevine license was fetched with, released once the download is prepared. */
    var chunkTracker: OfflineLicenseHelper? = null

    /** The DRM session manager held (prepared) for the download helper, released once it is prepared. */
    var chunkLoader: DrmSessionManager? = null

    /** Largest video height to download (the asset's quality limit) and the matching 16:9 width. */
    val maxHeight: Int = playerConfig.assetConfig?.maxVideoHeight ?: Int.MAX_VALUE
    val maxWidth: Int = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else maxHeight * 16 / 9

    val settings = Settings(TrackSelection(maxWidth, maxHeight))

    class Settings(val trackSelection: TrackSelection)

    /** Downloads take the best video within the size limit. */
    class TrackSelection(private val maxWidth: Int, private val maxHeight: Int) {
        fun parameters(): TrackSelectionParameters =
            DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT.buildUpon()
                .setMaxVideoSize(maxWidth, maxHeight)
                .setForceHighestSupportedBitrate(true)
                .build()
    }

    /**
     * A Widevine session manager for the stream's license URL; it is prepared here and held until
     * the download is prepared, so the helper's media source shares one live manager.
     */
    fun createDrmSessionManager(factory: DefaultDrmSessionManagerFactory): DrmSessionManager {
        val manager = DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(C.WIDEVINE_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
            .build(HttpMediaDrmCallback(info?.licenseUrl, factory.createDataSourceFactory(null)))
        keySetId?.let { manager.setMode(DefaultDrmSessionManager.MODE_QUERY, it) }
        manager.prepare()
        chunkLoader = manager
        return manager
    }
}
