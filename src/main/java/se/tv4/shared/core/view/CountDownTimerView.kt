/*
 * Keeps a text view hidden until a nonzero time reaches startTimer, then shows it and displays a
 * countdown label. The given time is pushed back by a random 0 to 10 seconds before it is handed
 * to a new ViewCountDownTimer and formatted once right away. liveEventHasStarted reports false
 * when a countdown starts and true when stopCountDown is called. Any running timer is cancelled
 * when a new one is created and when the view leaves the window.
 */
package se.tv4.shared.core.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.countdown.ViewCountDownTimer
import se.fennerel.teliaplay.mobile.R
import viewext.hide
import viewext.show
import java.util.concurrent.TimeUnit

@Keep
class CountDownTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private val mutableLiveEventHasStarted = MutableLiveData<Boolean>()
    private var countDownTimer: CountDownTimer? = null
    val liveEventHasStarted: LiveData<Boolean> = mutableLiveEventHasStarted

    init {
        hide()
    }

    /**
     * Splits milliseconds into whole hours, minutes within the hour and seconds within the minute.
     * For example, 3,725,000 ms gives 1 h, 2 min, 5 s and uses the hours format, which shows no
     * seconds. 125,000 ms gives 0 h, 2 min, 5 s and uses the minutes and seconds format.
     */
    fun formatAndDisplayTime(measureTimeInMilliseconds: Long) {
        val seconds = (measureTimeInMilliseconds / MILLI) % TIME_UNITS
        val minutes = measureTimeInMilliseconds / MILLI / TIME_UNITS % TIME_UNITS
        val hours = measureTimeInMilliseconds / MILLI / TIME_UNITS / TIME_UNITS
        val readableTime = when {
            hours > 0 -> context.resources.getString(R.string.player_count_down_timer_readable_hours_format, hours.toString(), minutes.toString())
            minutes >= 10 -> context.resources.getString(R.string.player_count_down_timer_readable_minutes_format, minutes.toString())
            minutes == 0L -> context.resources.getString(R.string.player_count_down_timer_readable_seconds_format, seconds.toString())
            minutes < 10 -> context.resources.getString(R.string.player_count_down_timer_readable_minutes_seconds_format, minutes.toString(), seconds.toString())
            else -> null
        }
        readableTime?.let { setTimerText(it) }
    }

    private fun initCounter(measureTimeInMilliseconds: Long) {
        // Cancels the previous timer so that repeated startTimer calls never leave two timers
        // running.
        countDownTimer?.cancel()
        countDownTimer = ViewCountDownTimer(this, measureTimeInMilliseconds)
    }

    private fun delayedStartTime(startTimeInMillis: Long): Long {
        // The range is inclusive, so the delay is a whole number from 0 to 10 seconds.
        val randomDelay = (0..MAX_DELAY_IN_SECONDS).random()
        return startTimeInMillis + TimeUnit.SECONDS.toMillis(randomDelay.toLong())
    }

    private fun setTime(measureTimeUTCMilliseconds: Long) {
        val delayedTime = delayedStartTime(measureTimeUTCMilliseconds)
        initCounter(delayedTime)
        formatAndDisplayTime(delayedTime)
    }

    private fun setTimerText(timeAsAString: String) {
        text = timeAsAString
    }

    fun startTimer(measureTime: Long) {
        // A zero time does nothing: the view stays as it is and liveEventHasStarted is not
        // updated.
        if (measureTime != 0L) {
            show()
            setTime(measureTime)
            startCountDown()
        }
    }

    private fun startCountDown() {
        countDownTimer?.start()
        // LiveData.value must be set on the main thread.
        mutableLiveEventHasStarted.value = false
    }

    fun stopCountDown() {
        countDownTimer?.cancel()
        mutableLiveEventHasStarted.value = true
    }

    /**
     * Only the timer is cancelled here; liveEventHasStarted keeps its last value.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        // Accessibility services see this view's own class name instead of the text view class.
        event.className = CountDownTimerView::class.java.name
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.className = CountDownTimerView::class.java.name
    }

    companion object {
        private const val MILLI = 1000
        private const val TIME_UNITS = 60
        private const val MAX_DELAY_IN_SECONDS = 10
    }
}
