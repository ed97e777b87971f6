package reporting

import android.os.SystemClock
import monitoring.AppStartMonitor
import timber.log.Timber

/**
 * Reports how the first screen's load ended: the first report (data, error result or failure) ends the app
 * start (AppStartMonitor) and logs its duration; later reports only log.
 */
object LoadReporter {
    @JvmStatic
    fun reportLoaded(screen: Any) = report(screen, "loaded")

    @JvmStatic
    fun reportError(screen: Any) = report(screen, "error")

    @JvmStatic
    fun reportFailure(screen: Any) = report(screen, "failure")

    private fun report(screen: Any, outcome: String) {
        val name = screen.javaClass.simpleName
        if (AppStartMonitor.finish()) {
            val millis = SystemClock.elapsedRealtime() - AppStartMonitor.startTime
            Timber.i("App start ended on %s (%s) after %d ms", name, outcome, millis)
        } else {
            Timber.d("%s %s", name, outcome)
        }
    }
}
