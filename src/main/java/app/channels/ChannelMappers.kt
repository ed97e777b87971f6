package app.channels

import graphql.ChannelsRequest
import graphql.PlayerData
import graphql.ProgramData
import se.dalnodex.common.providers.PlaybackSpec

/*
 * The player's channel answers into the app's models (app.channels.ChannelRepository).
 */

/** A channel's metadata: its id, logos, name, recording capability and programmes. */
fun toChannelMetadata(data: ChannelsRequest.ChannelMetadataData): ChannelMetadata = ChannelMetadata(
    data.id, data.logoUrl, ArrayList(data.programs.orEmpty().map { toProgramMetadata(it, false) }),
    data.noProgramsTitle, data.name, data.recordAndWatch, data.logoOnLightBackgroundUrl,
)

/**
 * A programme; [scheduled] takes its times from its schedule's slot (the media answers' form) where it has one. A
 * programme here has no player data, recording or record-and-watch spec of its own.
 */
fun toProgramMetadata(program: ProgramData, scheduled: Boolean): ProgramMetadata {
    val slot = if (scheduled) program.metadata?.details?.schedule?.slot else null
    return ProgramMetadata(
        program.id, program.title.orEmpty(), program.description.orEmpty(), program.descriptionLong.orEmpty(),
        slot?.startTime?.value ?: program.startTime, slot?.endTime?.value ?: program.endTime,
        null, program.canRecord, null, null, program.backdrop, program.seriesId,
    )
}

/** The span from [start] to [end]. */
fun timeSpan(start: Long, end: Long): LongRange = start..end

/** Seconds (none: 0) in ms. */
fun secondsToMillis(seconds: Long?): Long = (seconds ?: 0L) * 1000L

/** What [data] plays, with its programme [details]; null when it names no spec. */
fun toBroadcastItem(data: PlayerData, details: PlayerDetails?): BroadcastItem? {
    val spec = data.spec ?: return null
    return BroadcastItem(PlaybackSpec.Remote(spec.pageId, spec.offset, spec.channelId, spec.start), details)
}
