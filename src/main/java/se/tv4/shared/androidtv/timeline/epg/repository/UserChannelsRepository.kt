package se.tv4.shared.androidtv.timeline.epg.repository

import kotlinx.coroutines.flow.Flow
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel

/**
 * The user's channel line-up, kept in the EPG database: the stored channels as a flow, and the
 * fetch that replaces them with the backend's line-up (at each session start and each EPG worker
 * run). Built when Koin starts, so it follows the session and the favourite pushes from then on.
 */
interface UserChannelsRepository {
    /** The stored channels by their order; emits the current list, then each change. */
    val channels: Flow<List<UserChannel>>

    /**
     * Fetches the user's channels, with their order and favourite flags, into the database; true
     * when the line-up was stored (false while nobody is logged in or when a call fails).
     */
    suspend fun fetchUserChannels(): Boolean
}
