/*
 * Runs EpgDatabase's two DAOs against an in-memory Room database. The guide test stores a stale
 * row, replaces the whole guide, then reads it back three ways: by a strict time window, by an
 * inclusive one, and by media id. The line-up tests insert channels, apply order and favourite
 * states, and read the list and the upgrade ids back.
 */
package se.tv4.shared.androidtv.timeline.epg.repository.local

import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgDatabaseProgram
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel
import se.tv4.shared.androidtv.timeline.epg.repository.remote.ChannelFavoriteState

/** The guide's Room store: programs by time window, and the user's channel line-up. */
@RunWith(RobolectricTestRunner::class)
class EpgDatabaseTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own empty database,
     * and close shuts it afterwards. Main-thread queries are allowed because the tests call the
     * DAOs straight from the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EpgDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After fun close() = db.close()

    /**
     * Builds a row with media id "m-" plus the id, on the given channel, from start to end; the
     * last two arguments are true and false for every row.
     */
    private fun program(id: String, channel: String, start: Long, end: Long) =
        EpgDatabaseProgram(id, "m-$id", channel, "Title $id", start, end, true, false)

    @Test
    fun guideIsReplacedWholeAndReadByWindow() = runBlocking {
        val dao = db.epgDao()
        dao.insertPrograms(listOf(program("old", "c9", 100, 200)))
        dao.updateEpgData(
            listOf(program("a", "c1", 100, 200), program("b", "c1", 150, 260), program("c", "c2", 90, 150)),
        )
        // updateEpgData drops what was stored before, so the row on channel c9 is gone.
        assertNull(dao.getProgramWithId("old"))
        // Only programs wholly inside 100..200 count; c2 has none left but keeps no key either.
        val strict = dao.getEpgChannelsWithProgramsBetween(100, 200).first()
        // Row a runs 100 to 200 and fits the window. Row b ends at 260 and row c starts at 90, so
        // neither counts.
        assertEquals(mapOf("c1" to listOf("a")), strict.mapValues { (_, v) -> v.map { it.programId } })
        // The inclusive window also takes the programs running over either end.
        val wide = dao.getEpgChannelsWithProgramsBetweenInclusive(100, 200).first()
        assertEquals(setOf("a", "b"), wide.getValue("c1").map { it.programId }.toSet())
        // Row c runs from 90 to 150 and overlaps the window's start, so the inclusive read keeps
        // it under c2.
        assertEquals(listOf("c"), wide.getValue("c2").map { it.programId })
        assertEquals(listOf("b"), dao.getProgramsByMediaId("m-b").map { it.programId })
    }

    /**
     * Builds a channel with the given order; the upgrades default to two ids, and every other
     * field is the same for each channel.
     */
    private fun channel(id: String, order: Int, upgrades: List<String> = listOf("sub-1", "sub-2")) = UserChannel(
        id, null, null, null, null, order, "Channel $id", false, true, null, null, null, null, null, false,
        upgrades,
    )

    @Test
    fun lineUpTakesTheServiceOrderAndFavourites() = runBlocking {
        val dao = db.userChannelsDao()
        dao.insertChannels(listOf(channel("c1", 1), channel("c2", 2), channel("c3", 3)))
        // The state for c3 moves it to order 0 and marks it as a favourite. The state for an id
        // with no stored row adds nothing, as the null read below confirms.
        dao.updateChannelOrdersAndFavoriteState(
            listOf(ChannelFavoriteState("c3", 0, true), ChannelFavoriteState("gone", 5, true)),
        )
        val lineUp = dao.getAllChannels().first()
        // After the update the orders are 0 for c3, 1 for c1 and 2 for c2, so the list comes back
        // sorted by ascending order.
        assertEquals(listOf("c3", "c1", "c2"), lineUp.map { it.id })
        assertEquals(listOf(true, false, false), lineUp.map { it.isFavorite })
        assertEquals(listOf("sub-1", "sub-2"), dao.getChannel("c1")!!.`getUpgradeSubscriptionIds$epg_repository_release`())
        assertNull(dao.getChannel("gone"))
    }

    @Test
    fun aChannelWithNoUpgradesReadsBackWithNone() = runBlocking {
        val dao = db.userChannelsDao()
        // An empty upgrade list must come back from the store as an empty list, not as null.
        dao.insertChannels(listOf(channel("c1", 1, emptyList())))
        assertEquals(emptyList<String>(), dao.getChannel("c1")!!.`getUpgradeSubscriptionIds$epg_repository_release`())
    }
}
