package app.dispatch

import android.util.Log

/**
 * The feedback SDK's log. Entries go to logcat under the SDK's tag when the configured level lets
 * them through; the level starts at OFF, so nothing is written until the SDK sets a level.
 */
object SdkLogger {
    const val OFF = 0
    const val ERROR = 1
    const val WARN = 2
    const val INFO = 3
    const val DEBUG = 4

    private const val TAG = "com.medallia.digital"

    @JvmStatic
    @Volatile
    var level: Int = OFF

    @JvmStatic
    fun logDebug(entry: String?) = log(DEBUG, entry)

    @JvmStatic
    fun logInfo(entry: String?) = log(INFO, entry)

    @JvmStatic
    fun logWarn(entry: String?) = log(WARN, entry)

    @JvmStatic
    fun logError(entry: String?) = log(ERROR, entry)

    /** Writes [entry] when [entryLevel] is within the configured level; OFF writes nothing. */
    @JvmStatic
    fun log(entryLevel: Int, entry: String?): Boolean {
        if (level == OFF || entryLevel > level) return false
        val text = entry ?: "null"
        when (entryLevel) {
            DEBUG -> Log.d(TAG, text)
            INFO -> Log.i(TAG, text)
            WARN -> Log.w(TAG, text)
            else -> Log.e(TAG, text)
        }
        return true
    }
}
