/*
 * Exercises the rule functions on EpgDatabaseProgram and UserChannel. They are called both as
 * extensions and as static functions of EpgDatabaseProgramKt and UserChannelKt.
 */
package se.tv4.shared.androidtv.timeline.epg.repository.model

import app.model.ChannelItem
import app.model.NextGenPlayerData
import app.model.Upgrade
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The guide's rules on its stored rows: when a program is running or recordable, and a channel's player data. */
@RunWith(RobolectricTestRunner::class)
class EpgProgramRulesTest {
    /**
     * Runs from 1 000 to 2 000. The tests probe one unit on either side of each end.
     */
    private val program = EpgDatabaseProgram("p1", "m1", "c1", "News", 1_000L, 2_000L, true, false)

    @Test
    fun programIsActiveAtBothEndsAndRecordableUntilItEnds() {
        // isActive holds on the closed range: 999 and 2 001 fall outside it, while both ends fall
        // inside.
        assertFalse(program.isActive(999L))
        assertTrue(program.isActive(1_000L))
        assertTrue(isActive(program, 2_000L))
        assertFalse(program.isActive(2_001L))
        // Recording is allowed only strictly before the end. 1 999 passes and 2 000 fails, even
        // though the program still counts as active at 2 000.
        assertTrue(EpgDatabaseProgramKt.isSingleRecordingAllowed(program, 1_999L))
        assertFalse(EpgDatabaseProgramKt.isSingleRecordingAllowed(program, 2_000L))
    }

    /**
     * Builds channel c1 with access control, video id, id type and two upgrade ids set; the watch
     * mode is the only field the test varies.
     */
    private fun channel(watchMode: String?) = UserChannel(
        "c1", null, null, null, null, 1, "One", false, true, "open",
        "v1", "channel", watchMode, 5, false, listOf("sub-a", "sub-b"),
    )

    @Test
    fun playerDataNeedsAllFourPlaybackKeys() {
        val full = (UserChannelKt.getPlayerData(channel("live")) as NextGenPlayerData).playbackOptions
        val spec = (full.playables.single() as ChannelItem).playbackSpec
        assertEquals(listOf("v1", "channel", "live", "open"), listOf(spec.videoId, spec.videoIdType, spec.watchMode, spec.accessControl))
        // Without a watch mode nothing is playable, but the upgrade offers still carry over.
        val partial = (UserChannelKt.getPlayerData(channel(null)) as NextGenPlayerData).playbackOptions
        assertTrue(partial.playables.isEmpty())
        assertEquals(listOf("sub-a", "sub-b"), partial.upgrades.map { (it as Upgrade).subscriptionId })
    }
}
