package app.offline2

/**
 * The offline downloads' manager as its users see it (the view model, the download notifications, the
 * cancel receiver); served in Koin by [OfflineDownloadManager] (OfflineModule, index 14).
 */
interface OfflineSettings {
    /** Whether media [mediaId] has a stored download (any state). */
    fun hasDownload(mediaId: String): Boolean
}
