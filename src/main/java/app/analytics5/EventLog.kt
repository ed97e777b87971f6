package app.analytics5

import android.content.Context

/** Reads the offline store. */
object EventLog {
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
