@file:JvmName("ChannelPlaybackMapping")

package coroutine.state

import app.graphql2.ChannelPlayback
import app.model.ChannelItem
import app.model.NextGenPlayerData
import app.model.PlaybackOptions
import app.model.PlaybackSpecification

/**
 * Turns the channel playback of getChannelPlayback into the player data the launcher starts: one
 * playable channel item whose specification names the channel's playback id as a CHANNEL video,
 * watched LIVE (or ONDEMAND when the backend says the playback is not live), under subscription
 * access. No playback id means nothing to play: the options then hold no playables.
 */
fun toNextGenPlayerData(channelPlayback: ChannelPlayback): NextGenPlayerData {
    val playbackId = channelPlayback.playbackId
    val playables = if (playbackId.isNullOrEmpty()) {
        emptyList<ChannelItem>()
    } else {
        val watchMode = if (channelPlayback.isLive == false) "ONDEMAND" else "LIVE"
        listOf(ChannelItem(PlaybackSpecification(playbackId, "CHANNEL", watchMode, "SUBSCRIPTION"), emptyList<Any>()))
    }
    return NextGenPlayerData(PlaybackOptions(playables, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>()))
}
