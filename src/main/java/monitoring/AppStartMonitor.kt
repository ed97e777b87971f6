package monitoring

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The app's cold start: it ends when the first screen has shown its content or its error. [started] turns true
 * when that end has been reported, so only the first screen's load counts.
 */
object AppStartMonitor {
    @JvmField
    val started = AtomicBoolean(false)

    /** Elapsed-realtime millis of the process start (when this object was first touched). */
    @JvmField
    val startTime: Long = android.os.SystemClock.elapsedRealtime()

    /** Marks the start as finished; true only for the first call. */
    @JvmStatic
    fun finish(): Boolean = started.compareAndSet(false, true)
}
