package app.analytics5

/**
 * One download as the offline screens and notifications see it (OfflineDownloadManager.getPlayback):
 * media [id], its [title] (from the stored offline data; null when none is stored), ExoPlayer's download
 * [state] (Download.STATE_*), how much of it is downloaded, in percent, and when its license expires
 * ([expiryTime], ms since the epoch; 0 while none is known).
 */
class OfflineAsset @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val state: Int,
    @JvmField val percentDownloaded: Float,
    @JvmField val expiryTime: Long = 0L,
) {
    companion object {
        /** The [state] of a media the download manager holds no download of. */
        const val NO_DOWNLOAD = -1
    }
}
