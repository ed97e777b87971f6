package se.tv4.shared.androidtv.timeline.epg.repository

import kotlinx.coroutines.flow.Flow
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel

/**
 * The EPG data the app holds: the user's channel line-up as a flow (EpgMediaViewModel puts each
 * list in its page state) and the guide fetch that EpgManager runs at setup, on network supplier
 * and subscription changes, and clears when the user logs in or out.
 */
interface EpgRepository {
    /** The user's channels; emits the current list, then each change. */
    val allChannels: Flow<List<UserChannel>>

    /** Fetches the guide; true when the fetch succeeded (EpgManager retries on false). */
    suspend fun fetchEpg(): Boolean

    /** Drops the stored guide data (EpgManager calls it on every login-state change). */
    suspend fun clearEpgData()
}
