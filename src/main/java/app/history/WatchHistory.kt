package app.history

/**
 * Where the offline player saves how far a downloaded item was watched (served in Koin by
 * app.download.DownloadManager, OfflineModule index 5).
 */
interface WatchHistory {
    /** Stores the watched position, in ms, of the downloaded item mediaId. */
    suspend fun updateDownloadProgress(position: Int, mediaId: String)
}
