package app.analytics5

import android.content.Context
import okhttp3.OkHttpClient

/** Reads the offline store. */
object EventLog {
    /** The HTTP client of the offline features' uploads and REST calls, made on first use. */
    @JvmStatic
    val provider: OkHttpClient by lazy { OkHttpClient() }

    /**
     * The bytes downloaded so far of media [mediaId]'s download (the size the offline view model shows
     * beside its state); 0 when there is no download.
     */
    @JvmStatic
    fun timeOf(mediaId: String): Long = OfflineDownloads.getDownload(mediaId)?.bytesDownloaded ?: 0L

    /** Where to resume the downloaded item mediaId: its saved position in ms, 0 when none. */
    @JvmStatic
    fun getFilenameTimestamp(context: Context, mediaId: String): Long {
        val database = EventDatabase(context)
        try {
            return database.getState(mediaId)
        } finally {
            database.close()
        }
    }
}
