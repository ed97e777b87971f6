package app.analytics5

/**
 * One download as the offline screens and notifications see it (OfflineDownloadManager.getPlayback):
 * media [id], its [title] (from the stored offline data; null when none is stored), ExoPlayer's download
 * [state] (Download.STATE_*) and how much of it is downloaded, in percent.
 */
class OfflineAsset(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val state: Int,
    @JvmField val percentDownloaded: Float,
)
