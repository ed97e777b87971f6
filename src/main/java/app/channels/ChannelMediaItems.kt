package app.channels

import model.ProgramHolder
import se.dalnodex.common.providers.PlaybackSpec
import se.dalnodex.common.providers.PresentableItem

/*
 * What the player's channel repository (ChannelRepository.fetchMediaSpec, fetchChannelList) answers for a channel's
 * or programme's media, as the player presents it. Times are ms since the epoch, durations ms.
 */

/** The programme a channel's player data comes with: the programme, its title, time span and image. */
class PlayerDetails(val program: ProgramHolder, val title: String, val time: LongRange, val imageUrl: String)

/** A channel or programme the player plays with [playbackSpec], with its programme when one is told. */
class BroadcastItem(val playbackSpec: PlaybackSpec, val details: PlayerDetails?) : PresentableItem

/** A live programme. */
class PlayableLiveV1(
    val id: String,
    val title: String,
    val startTime: Long?,
    val endTime: Long?,
    val imageUrl: String,
    val duration: Long,
    val program: ProgramHolder,
    val details: String?,
) : PresentableItem

/** A programme to start over, with the spec it starts over with. */
class PlayableStartOverV1(
    val id: String,
    val title: String,
    val startTime: Long?,
    val endTime: Long?,
    val imageUrl: String,
    val duration: Long,
    val startOverSpec: PlaybackSpec?,
) : PresentableItem

/** A catch-up programme with its series' episodes. */
class PlayableDetailsV1(
    val id: String,
    val title: String,
    val startTime: Long?,
    val endTime: Long?,
    val imageUrl: String,
    val duration: Long,
    val episodes: List<RelatedSportEventMetadata>,
) : PresentableItem

/** A category a channel is listed under: its id, and its id in the external guide. */
class ChannelCategory(val id: String, val externalId: String)

/** The categories of a channel: its metadata carries none, so no category event matches a channel. */
val ChannelMetadata.category: List<ChannelCategory> get() = emptyList()
