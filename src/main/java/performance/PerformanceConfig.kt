package performance

import com.google.firebase.perf.logging.AndroidLogger

/** Performance-monitoring settings of the app: the shared performance logger. */
object PerformanceConfig {
    @JvmField
    val logger: AndroidLogger = AndroidLogger.getInstance()
}
