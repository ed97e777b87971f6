package playback.channel

import app.channels.ChannelMetadata

/**
 * Source of a channel's details and schedule (EpgMediaViewModel asks it for the program airing
 * now). The Koin EPG definitions hand it a ChannelService.
 */
interface ChannelDetailsRepository {
    /** The channel [channelId] with its programs around [nowMs] (epoch ms), or null when not found. */
    suspend fun fetchChannelMetadata(channelId: String, nowMs: Long): ChannelMetadata?
}
