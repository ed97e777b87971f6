package se.tv4.shared.androidtv.timeline.epg.repository

import app.model.TimeRange
import kotlinx.coroutines.flow.Flow
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgDatabaseProgram
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel

/**
 * The EPG data the app holds: the user's channel line-up as a flow (EpgMediaViewModel puts each
 * list in its page state) and the guide fetch that EpgManager runs at setup, on network supplier
 * and subscription changes, and clears when the user logs in or out.
 */
interface EpgRepository {
    /** The user's channels; emits the current list, then each change. */
    val allChannels: Flow<List<UserChannel>>

    /**
     * The guide of [range] (epoch milliseconds; the TV guide asks for one day): each of the user's channels, in
     * their line-up order, with its programs inside the range or running over either end of it, by start time.
     * Emits again on every change of the line-up or the stored guide.
     */
    fun getEpgDataInRangeInclusive(range: TimeRange): Flow<Map<UserChannel, List<EpgDatabaseProgram>>>

    /** Fetches the guide; true when the fetch succeeded (EpgManager retries on false). */
    suspend fun fetchEpg(): Boolean

    /** Drops the stored guide data (EpgManager calls it on every login-state change). */
    suspend fun clearEpgData()
}
