package di

import app.channels.ChannelRepository
import se.dalnodex.common.providers.PlaybackSpec

/**
 * The player's metadata of an item's sections (app.channels.EpgChannelViewModel, for the player's section
 * requests): the media of the item at a time, as the channel repository answers it.
 */
class MetadataRepository(private val channels: ChannelRepository) {
    suspend fun fetchSection(spec: PlaybackSpec, timestampMs: Long): Any =
        channels.fetchMediaSpec(spec.videoId, timestampMs, spec.watchMode.orEmpty())
}
