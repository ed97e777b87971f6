package app.media.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgressUtilsTest {

    @Test
    fun percentageIsClampedToTheRangeAndRounded() {
        // The program bar of a live item: 1/3 of the way rounds to 33, past the end stays at 100,
        // before the start stays at 0.
        assertEquals(33, ProgressUtils.percentage(1_100L, 1_000L, 1_300L))
        assertEquals(100, ProgressUtils.percentage(250L, 100L, 200L))
        assertEquals(0, ProgressUtils.percentage(50L, 100L, 200L))
    }

    @Test
    fun equalBoundsGiveZeroInsteadOfDividingByZero() {
        assertEquals(0, ProgressUtils.percentage(500L, 100L, 100L))
    }
}
