@file:JvmName("EpgMediaKt")

package se.tv4.shared.androidtv.timeline.epg.repository.model

import app.recording.buttons.RecordingState2
import app.model.Capability
import app.model.EmptyParcelable
import app.model.NotPlayable
import app.model.PlaybackState
import app.model.SealedParcelable

@Suppress("LongParameterList")
fun EpgMedia?.toButtonData(
    loggedIn: Boolean,
    start: Long,
    end: Long,
    channelData: PlaybackState?,
    channelRecordAndWatch: Boolean = false,
    recordedEpisodes: Int?,
    capabilities: List<Capability>? = null,
): RecordingState2 {
    // Kept as media because inside the object expression below, this refers to the anonymous
    // RecordingState2.
    val media = this
    return object : RecordingState2 {
        override val isLoggedIn = loggedIn
        override val isChannelRecordAndWatch = channelRecordAndWatch
        override val startTime = start
        override val endTime: Long = end
        /**
         * A null receiver is allowed and marks the program as missing information; media-derived
         * fields then fall back to NotPlayable, EmptyParcelable and false.
         */
        override val isMissingProgramInformation: Boolean = media == null

        override val mediaPlayerData: PlaybackState = media?.mediaPlayerData ?: NotPlayable("No player data")
        override val channelPlayerData: PlaybackState = channelData ?: NotPlayable("No player data")

        override val playableMediaRecordingsType: SealedParcelable = media?.recordingsType ?: EmptyParcelable
        override val seriesRecordingsType: SealedParcelable? = null

        override val numberOfRecordedEpisodes: Int? = recordedEpisodes

        override val contentIsBookmarked: Boolean? = null

        /**
         * Taken from the caller's argument, not from media.cdpCapabilities.
         */
        override val cdpCapabilities = capabilities

        override val isSeriesRecordable: Boolean = media?.isSeriesRecordable ?: false
    }
}
