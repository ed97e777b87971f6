/*
 * Checks EpgDateUtils.getDatePickerDisplayNameForDate with the default locale forced to English.
 * Yesterday, today and tomorrow each get a name, and a date two days ahead is formatted with the
 * pattern "EEE d MMM".
 */
package se.tv4.shared.androidtv.timeline.epg.repository.util

import android.content.Context
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The guide's date picker names the days around today and dates the rest. */
@RunWith(RobolectricTestRunner::class)
class EpgDateUtilsTest {
    @Test
    fun daysAroundTodayAreNamedOthersDated() {
        // The expected texts are English, so the default locale is set before anything is
        // formatted.
        Locale.setDefault(Locale.ENGLISH)
        val context = RuntimeEnvironment.getApplication() as Context
        val utils = EpgDateUtils.INSTANCE
        // Today is computed in the display time zone the utils expose, not in the device's zone,
        // so both sides agree on the date.
        val today = LocalDate.now(utils.getDISPLAY_TIMEZONE())
        assertEquals("Yesterday", utils.getDatePickerDisplayNameForDate(today.minusDays(1), context))
        assertEquals("Today", utils.getDatePickerDisplayNameForDate(today, context))
        assertEquals("Tomorrow", utils.getDatePickerDisplayNameForDate(today.plusDays(1), context))
        val later = today.plusDays(2)
        assertEquals(DateTimeFormatter.ofPattern("EEE d MMM", Locale.ENGLISH).format(later), utils.getDatePickerDisplayNameForDate(later, context))
    }
}
