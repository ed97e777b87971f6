package npvr

import app.channels.ChannelRepository
import se.dalnodex.common.providers.PlaybackSpec
import types.RequestInfo

/** Network recordings for the player: record-and-watch records a channel's current programme and plays it from the recording. */
class NpvrRepository(private val channels: ChannelRepository) {
    /** Schedules the recording of [channelId]'s programme at [timestampMs]; the spec the recording plays with, or null. */
    suspend fun recordAndWatch(channelId: String, timestampMs: Long): PlaybackSpec? =
        channels.fetchNpvrSpec(channelId, RequestInfo(timestampMs))
}
