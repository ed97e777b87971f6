/*
 * Waits initialDelay ms, then every updateInterval ms redraws the bar for startTime..endTime. It
 * starts the bar's updates while the current time is inside that window and the interval is
 * 60_000, and cancels its job once the time passes endTime.
 */
package app.countdown

import java.time.Instant
import kotlinx.coroutines.delay
import se.tv4.shared.core.view.DateTimeProgressBar

suspend fun DateTimeProgressUpdater(
    initialDelay: Long,
    progressBar: DateTimeProgressBar,
    startTime: Long,
    endTime: Long,
    updateInterval: Long
) {
    delay(initialDelay)
    for (i in 0 until Int.MAX_VALUE) {
        progressBar.setDateTimeProgress(startTime, endTime)
        val now = Instant.now().toEpochMilli()
        if (updateInterval == 60_000L && now in startTime..endTime) {
            progressBar.startUpdates()
        } else if (now > endTime) {
            progressBar.job?.cancel()
        }
        delay(updateInterval)
    }
}
