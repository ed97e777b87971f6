/*
 * Drives CountDownTimerView directly. formatAndDisplayTime gets a remaining time in milliseconds,
 * and the text it sets on the view is compared with the app's own format strings filled with the
 * expected numbers. A second test starts the timer with zero and then stops it.
 */
package se.tv4.shared.core.view

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.fennerel.teliaplay.mobile.R

@RunWith(RobolectricTestRunner::class)
class CountDownTimerViewTest {
    /**
     * The Robolectric application, so the format strings resolve from the app's resources in both
     * the view and the assertions.
     */
    private val context: android.content.Context = RuntimeEnvironment.getApplication()

    @Test
    fun formatPicksTheUnitsByTheTimeLeft() {
        val view = CountDownTimerView(context)
        // 1 h 2 min 5 s: any whole hour shows hours and minutes
        view.formatAndDisplayTime(3_725_000L)
        // Under the hours format the 5 seconds are dropped, and only "1" and "2" are filled in.
        assertEquals(context.getString(R.string.player_count_down_timer_readable_hours_format, "1", "2"), view.text.toString())
        // 12 min 5 s: ten minutes or more shows minutes only
        view.formatAndDisplayTime(725_000L)
        assertEquals(context.getString(R.string.player_count_down_timer_readable_minutes_format, "12"), view.text.toString())
        // 2 min 5 s: minutes and seconds
        view.formatAndDisplayTime(125_000L)
        // The numbers are passed without zero padding, so 5 seconds appears as "5".
        assertEquals(context.getString(R.string.player_count_down_timer_readable_minutes_seconds_format, "2", "5"), view.text.toString())
        // 45 s: under a minute shows seconds only
        view.formatAndDisplayTime(45_000L)
        assertEquals(context.getString(R.string.player_count_down_timer_readable_seconds_format, "45"), view.text.toString())
    }

    @Test
    fun noStartTimeKeepsTheViewHiddenAndStoppingReportsTheEventStarted() {
        val view = CountDownTimerView(context)
        view.startTimer(0L)
        assertEquals(View.GONE, view.visibility)
        view.stopCountDown()
        // stopCountDown sets liveEventHasStarted to true even though no countdown ran. Comparing
        // with == true also fails the test if the value is null.
        assertTrue(view.liveEventHasStarted.value == true)
    }
}
