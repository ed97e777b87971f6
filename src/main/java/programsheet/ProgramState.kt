package programsheet

import app.model.PlaybackState
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgDatabaseProgram
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgMedia
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel

/**
 * What the programme sheet shows (EpgProgramBottomSheetActivity reads it): the programme (from the EPG database),
 * its channel, its media details when fetched, its times (epoch ms), whether it airs now ([isLive]), whether the
 * user may play it (logged in, [isPlayable]), the channel's player data when known, and whether the sheet was
 * closed.
 */
data class ProgramState(
    @JvmField val program: EpgDatabaseProgram? = null,
    @JvmField val channel: UserChannel? = null,
    @JvmField val media: EpgMedia? = null,
    @JvmField val startTime: Long = 0L,
    @JvmField val endTime: Long = 0L,
    @JvmField val playbackState: PlaybackState? = null,
    @JvmField val isLive: Boolean = false,
    @JvmField val isPlayable: Boolean = false,
    @JvmField val isClosed: Boolean = false,
)
