/*
 * Turns a possibly null EpgMedia, plus channel and timing arguments, into a RecordingState2. The
 * returned anonymous object keeps the arguments and answers each getter from them. Where media or
 * channel data is absent, it substitutes NotPlayable or EmptyParcelable. The JvmName annotation
 * fixes the Java class name for this top-level function.
 */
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
    // Inside the object expression, this refers to the anonymous RecordingState2, so the EpgMedia
    // receiver is saved under another name first.
    val media = this
    return object : RecordingState2 {
        override fun isLoggedIn() = loggedIn
        override fun isChannelRecordAndWatch() = channelRecordAndWatch
        override fun getStartTime() = start
        override fun getEndTime(): Long = end
        /**
         * A null receiver marks missing program data; the media-based getters below then return
         * their fallback values.
         */
        override fun isMissingProgramInformation(): Boolean = media == null

        override fun getMediaPlayerData(): PlaybackState = media?.mediaPlayerData ?: NotPlayable("No player data")
        override fun getChannelPlayerData(): PlaybackState = channelData ?: NotPlayable("No player data")

        override fun getPlayableMediaRecordingsType(): SealedParcelable = media?.recordingsType ?: EmptyParcelable.INSTANCE
        /**
         * Always null, whatever the inputs.
         */
        override fun getSeriesRecordingsType(): SealedParcelable? = null

        override fun getNumberOfRecordedEpisodes(): Int? = recordedEpisodes

        /**
         * Always null, whatever the inputs.
         */
        override fun getContentIsBookmarked(): Boolean? = null

        override fun getCdpCapabilities(): List<Capability>? = capabilities

        /**
         * Null media yields false.
         */
        override fun isSeriesRecordable(): Boolean = media?.isSeriesRecordable ?: false
    }
}
