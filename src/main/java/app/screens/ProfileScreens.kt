package app.screens

import timber.log.Timber

/**
 * The tracking helpers' error report: a tracking call that is refused (a page tracked twice, no page
 * name to fall back on, no tracker registered) is logged, never thrown, so tracking cannot break a
 * screen.
 */
object ProfileScreens {
    private const val TAG = "Tracking"

    fun logTrackingError(message: String) {
        Timber.tag(TAG).e(message)
    }
}
