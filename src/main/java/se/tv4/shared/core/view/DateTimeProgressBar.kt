package se.tv4.shared.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.Keep
import app.media.util.ProgressUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import se.tv4.shared.core.StyleableAttributes
import androidx.core.view.isVisible
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * A [ProgressBar] with attributes accepting UTC timestamps, in milliseconds since epoch,
 * for the start time and the end time.
 *
 * The progress of the bar will be automatically calculated and updated periodically.
 * To force an update if the start or end times change, you can call [setStartTime], [setEndTime] or
 * [setStartAndEndTime]. It is also possible to manually [startUpdates].
 *
 * Additionally, the time attributes can be null - if this is the case, you have to provide the timestamps
 * when they are available. If the times are never provided, the progress bar will be set to 0%.
 *
 * A boolean attribute can be set to optionally control if the progress bar should be set
 * visible only when the progress is >0 && <100. Default value is false.
 */
@Keep
class DateTimeProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : ProgressBar(context, attrs) {
    private var startTime: Long? = null
    private var endTime: Long? = null
    private var triggerVisibility: Boolean = false

    internal var job: Job? = null
    private val scope = CoroutineScope(mainDispatcher + SupervisorJob())

    init {
        context.theme.obtainStyledAttributes(
            attrs, StyleableAttributes.tagAttributes, 0, 0
        ).apply {
            try {
                // Index 1 is the start time and index 0 is the end time. Both are parsed from
                // strings, so a non-numeric value throws. A missing attribute leaves the time
                // null.
                startTime = getString(1)?.toLong()
                endTime = getString(0)?.toLong()
                triggerVisibility = getBoolean(2, false)
            } finally {
                recycle()
            }
        }
    }

    fun setDateTimeProgress(startTime: Long, endTime: Long) {
        val newProgress = ProgressUtils.percentage(Instant.now().toEpochMilli(), startTime, endTime)
        // An unchanged percentage skips setProgress, so repeated ticks do not re-run the
        // animation.
        if (newProgress != progress) {
            setProgressAndTriggerVisibility(newProgress, true)
        }
    }

    private fun setProgressAndTriggerVisibility(newProgress: Int, animate: Boolean) {
        setProgress(newProgress, animate)
        if (triggerVisibility) {
            // The visibility change is posted, so it runs after the progress update rather than
            // within it.
            post { applyVisibilityUpdate(newProgress, this) }
        }
    }

    private fun startPeriodicUpdates(startTime: Long, endTime: Long) {
        val instant = Instant.now()
        val now = instant.toEpochMilli()
        // This is the time left until the next whole minute, always 1 to 60,000 ms. For example,
        // 45,300 ms past a minute gives 14,700 ms.
        val timeUntilNearestMinute =
            instant.truncatedTo(ChronoUnit.MINUTES).toEpochMilli() + PERIOD_BEFORE_ACTIVE_MILLIS - now
        // Any earlier loop is cancelled first, so at most one update job runs.
        stopUpdates()
        // Once the end has passed, no loop starts. The caller has already set the final progress.
        if (now >= endTime) {
            // do nothing
        } else {
            // The period is fixed for the life of this job. It is only chosen again when
            // startUpdates runs again.
            val period =
                if (startTime <= now && now <= endTime) PERIOD_ACTIVE_MILLIS else PERIOD_BEFORE_ACTIVE_MILLIS
            job = scope.launch {
                // Align the first update with the next full minute, then update periodically
                delay(timeUntilNearestMinute)
                while (isActive) {
                    setDateTimeProgress(startTime, endTime)
                    delay(period)
                }
            }
        }
    }

    fun startUpdates() {
        val startTime = startTime
        val endTime = endTime
        if (startTime == null || endTime == null) {
            // Without both times, progress is 0, set without animation, and no loop starts.
            setProgressAndTriggerVisibility(DEFAULT_PROGRESS, animate = false)
        } else {
            setDateTimeProgress(startTime, endTime)
            startPeriodicUpdates(startTime, endTime)
        }
    }

    private fun stopUpdates() {
        job?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Every attach restarts the loop, and detach cancels it.
        startUpdates()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopUpdates()
    }

    /**
     * Set a new epoch end time (ms) to the progress bar.
     */
    fun setEndTime(newEndTimeInMs: Long) {
        endTime = newEndTimeInMs
        startUpdates()
    }

    /**
     * Set new epoch start and end times (ms) to the progress bar.
     */
    fun setStartAndEndTime(newStartTimeInMs: Long, newEndTimeInMs: Long) {
        startTime = newStartTimeInMs
        endTime = newEndTimeInMs
        startUpdates()
    }

    /**
     * Set a new epoch start time (ms) to the progress bar.
     */
    fun setStartTime(newStartTimeInMs: Long) {
        startTime = newStartTimeInMs
        startUpdates()
    }

    companion object {
        private const val PERIOD_BEFORE_ACTIVE_MILLIS = 60000L // 1 minute
        private const val PERIOD_ACTIVE_MILLIS = 10000L // 10 seconds
        private const val DEFAULT_PROGRESS = 0
        private const val LOWER_BOUND = 0
        private const val UPPER_BOUND = 100

        private fun applyVisibilityUpdate(currentProgress: Int, progressBar: DateTimeProgressBar) {
            // Only progress from 1 to 99 counts as started but not completed.
            val startedButNotCompleted = (currentProgress in (LOWER_BOUND + 1) until UPPER_BOUND)

            // This is compared before setVisible, so it reflects whether visibility actually
            // flips.
            val visibilityChanged = (progressBar.visibility == View.VISIBLE) != startedButNotCompleted

            progressBar.isVisible = startedButNotCompleted
            // A relayout is only requested when visibility flips, not on every tick.
            if (visibilityChanged) {
                progressBar.invalidate()
                progressBar.requestLayout()
            }
        }
    }
}
