/*
 * Measures three startup latencies for one playback: play press to creation of this listener,
 * ticket request to ticket response, and ticket response to the first rendered video frame. The
 * player and ticket callbacks drive a three-step cycle in currentLogStep. onTicketLoading opens
 * the cycle, onTicketInit closes the ticket phase and onRenderedFirstFrame finishes it, with each
 * step stamping or reading a wall-clock timestamp. logStep drops any step that arrives out of
 * order, and resetLog returns the cycle to its start after a first frame or a player error. Every
 * measurement is passed as a text message to log.
 */
package se.dalnodex.statistics.modules

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters

import se.dalnodex.player.configuration.PlayerConfiguration

import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
import com.google.android.exoplayer2.analytics.AnalyticsListener.Events

import com.google.android.exoplayer2.audio.AudioAttributes

import com.google.android.exoplayer2.video.VideoSize

import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation

import app.playback.statistics.PlayerStatisticsBase

import android.content.Context

import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks

import interaction.InteractionEvent

import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData

import java.io.IOException

import ads.CoreAd

import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup

import se.b17g.player.drm.ContentPlayer

import se.dalnodex.common.ext.className
import se.dalnodex.common.tickets.Ticket
import se.dalnodex.common.timeline.TimelineItem

import playback.RequestPlayOptions

import com.google.android.exoplayer2.metadata.Metadata

/**
 * Of all the overrides below, only onTicketLoading, onTicketInit, onRenderedFirstFrame and
 * onPlayerError change state; the rest have empty bodies.
 */
class PlaybackLogging(context: Context, corePlayer: ContentPlayer, playerConfiguration: PlayerConfiguration, playPressTimeMs: Long) : PlayerStatisticsBase(context, corePlayer, playerConfiguration) {

    private val tag = this.className
    /**
     * Holds the last step logStep accepted, and it starts at TICKET_LOAD_START. A fresh instance
     * therefore expects TICKET_LOAD_END next.
     */
    private var currentLogStep = LogStep.TICKET_LOAD_START
    /**
     * Wall-clock milliseconds from System.currentTimeMillis, stamped by onTicketLoading and read
     * by onTicketInit; resetLog sets it back to 0.
     */
    private var ticketLoadStartTimeMs: Long = 0
    /**
     * Stamped by onTicketInit and read by onRenderedFirstFrame to compute the time from ticket
     * response to first frame; resetLog sets it back to 0.
     */
    private var ticketLoadEndTimeMs: Long = 0

    /**
     * Runs once at construction, so this measures play press to player setup only when
     * playPressTimeMs was taken with System.currentTimeMillis. For example, a press at 5000 and
     * construction at 5120 give 120ms.
     */
    init {
        log("play press -> player: ${System.currentTimeMillis() - playPressTimeMs}ms")
    }

    /**
     * Defines the cycle order TICKET_LOAD_START to TICKET_LOAD_END to PLAYING_MEDIA and back to
     * TICKET_LOAD_START. Because the when covers every enum value, adding a LogStep forces a
     * branch here.
     */
    private fun getNextExpectedLogStep(step: LogStep): LogStep {
        return when (step) {
            LogStep.TICKET_LOAD_START -> LogStep.TICKET_LOAD_END
            LogStep.TICKET_LOAD_END -> LogStep.PLAYING_MEDIA
            LogStep.PLAYING_MEDIA -> LogStep.TICKET_LOAD_START
        }
    }

    /**
     * Accepts a step only if it directly follows currentLogStep, or if it is TICKET_LOAD_START,
     * which may restart the cycle from any state. A rejected step leaves the state unchanged and
     * drops its message. For example, in state TICKET_LOAD_START a PLAYING_MEDIA step is ignored,
     * because the expected step is TICKET_LOAD_END. A null message advances the state without
     * logging.
     */
    private fun logStep(step: LogStep, message: String? = null) {
        if (getNextExpectedLogStep(currentLogStep) == step || step == LogStep.TICKET_LOAD_START) {
            message?.let { log(it) }
            currentLogStep = step
        }
    }

    /**
     * Puts the cycle and both timestamps back to their initial values, so the next measurement has
     * to start again from a ticket step.
     */
    private fun resetLog() {
        currentLogStep = LogStep.TICKET_LOAD_START
        ticketLoadStartTimeMs = 0
        ticketLoadEndTimeMs = 0
    }

    override fun onEvents(player: Player, events: Events) {}
    override fun onPlaybackStateChanged(eventTime: EventTime, state: Int) {}
    override fun onPlayWhenReadyChanged(eventTime: EventTime, playWhenReady: Boolean, reason: Int) {}
    override fun onPlaybackSuppressionReasonChanged(eventTime: EventTime, playbackSuppressionReason: Int) {}
    override fun onIsPlayingChanged(eventTime: EventTime, isPlaying: Boolean) {}
    override fun onRepeatModeChanged(eventTime: EventTime, repeatMode: Int) {}
    override fun onShuffleModeChanged(eventTime: EventTime, shuffleModeEnabled: Boolean) {}
    override fun onIsLoadingChanged(eventTime: EventTime, isLoading: Boolean) {}
    override fun onPositionDiscontinuity(eventTime: EventTime, oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {}
    override fun onPlaybackParametersChanged(eventTime: EventTime, playbackParameters: PlaybackParameters) {}
    override fun onSeekBackIncrementChanged(eventTime: EventTime, seekBackIncrementMs: Long) {}
    override fun onSeekForwardIncrementChanged(eventTime: EventTime, seekForwardIncrementMs: Long) {}
    override fun onMaxSeekToPreviousPositionChanged(eventTime: EventTime, maxSeekToPreviousPositionMs: Long) {}
    override fun onTimelineChanged(eventTime: EventTime, reason: Int) {}
    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(eventTime: EventTime, reason: Int) {}
    @Deprecated("Deprecated in Java")
    override fun onSeekStarted(eventTime: EventTime) {}
    override fun onMediaItemTransition(eventTime: EventTime, mediaItem: MediaItem?, reason: Int) {}
    /**
     * After an error the cycle restarts. A first frame that arrives without a new ticket cycle is
     * then rejected by logStep instead of being timed against the old ticket response.
     */
    override fun onPlayerError(eventTime: EventTime, error: PlaybackException) {
        resetLog()
    }
    override fun onError(error: ExoPlaybackException) {}
    override fun onPlayerErrorChanged(eventTime: EventTime, error: PlaybackException?) {}
    override fun onTracksChanged(eventTime: EventTime, tracks: Tracks) {}
    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(eventTime: EventTime, isLoading: Boolean) {}
    override fun onAvailableCommandsChanged(eventTime: EventTime, availableCommands: Player.Commands) {}
    override fun onMetadata(eventTime: EventTime, metadata: Metadata) {}
    override fun onLoadStarted(eventTime: EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {}
    override fun onLoadCompleted(eventTime: EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {}
    override fun onLoadCanceled(eventTime: EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {}
    override fun onLoadError(eventTime: EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData, error: IOException, wasCanceled: Boolean) {}
    override fun onDownstreamFormatChanged(eventTime: EventTime, mediaLoadData: MediaLoadData) {}
    override fun onUpstreamDiscarded(eventTime: EventTime, mediaLoadData: MediaLoadData) {}
    override fun onBandwidthEstimate(eventTime: EventTime, totalLoadTimeMs: Int, totalBytesLoaded: Long, bitrateEstimate: Long) {}
    override fun onAudioEnabled(eventTime: EventTime, decoderCounters: DecoderCounters) {}
    override fun onAudioDecoderInitialized(eventTime: EventTime, decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {}
    @Deprecated("Deprecated in Java")
    override fun onAudioDecoderInitialized(eventTime: EventTime, decoderName: String, initializationDurationMs: Long) {}
    override fun onAudioInputFormatChanged(eventTime: EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {}
    @Deprecated("Deprecated in Java")
    override fun onAudioInputFormatChanged(eventTime: EventTime, format: Format) {}
    override fun onAudioPositionAdvancing(eventTime: EventTime, playoutStartSystemTimeMs: Long) {}
    override fun onAudioUnderrun(eventTime: EventTime, bufferSize: Int, bufferSizeMs: Long, elapsedSinceLastFeedMs: Long) {}
    override fun onAudioDecoderReleased(eventTime: EventTime, decoderName: String) {}
    override fun onAudioDisabled(eventTime: EventTime, decoderCounters: DecoderCounters) {}
    override fun onAudioSessionIdChanged(eventTime: EventTime, audioSessionId: Int) {}
    override fun onAudioAttributesChanged(eventTime: EventTime, audioAttributes: AudioAttributes) {}
    override fun onAudioCodecError(eventTime: EventTime, audioCodecError: Exception) {}
    override fun onAudioSinkError(eventTime: EventTime, audioSinkError: Exception) {}
    override fun onVolumeChanged(eventTime: EventTime, volume: Float) {}
    override fun onSkipSilenceEnabledChanged(eventTime: EventTime, skipSilenceEnabled: Boolean) {}
    override fun onSurfaceSizeChanged(eventTime: EventTime, width: Int, height: Int) {}
    override fun onVideoSizeChanged(eventTime: EventTime, videoSize: VideoSize) {}
    @Deprecated("Deprecated in Java")
    override fun onVideoSizeChanged(eventTime: EventTime, width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {}
    /**
     * The message is built before logStep decides whether to accept the step, and it is logged
     * only when the state is TICKET_LOAD_END. For example, a response at 1350 and a first frame at
     * 2100 give 750ms. resetLog then runs whether or not the step was accepted. Later first
     * frames, such as after a seek, stay unlogged until another ticket cycle runs.
     */
    override fun onRenderedFirstFrame(eventTime: EventTime, output: Any, renderTimeMs: Long) {
        logStep(LogStep.PLAYING_MEDIA, "ticket response -> first frame: ${System.currentTimeMillis() - ticketLoadEndTimeMs}ms")
        resetLog()
    }
    override fun onVideoDecoderInitialized(eventTime: EventTime, decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {}
    @Deprecated("Deprecated in Java")
    override fun onVideoDecoderInitialized(eventTime: EventTime, decoderName: String, initializationDurationMs: Long) {}
    @Deprecated("Deprecated in Java")
    override fun onVideoInputFormatChanged(eventTime: EventTime, format: Format) {}
    override fun onVideoInputFormatChanged(eventTime: EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {}
    override fun onDroppedVideoFrames(eventTime: EventTime, droppedFrames: Int, elapsedMs: Long) {}
    override fun onVideoDecoderReleased(eventTime: EventTime, decoderName: String) {}
    override fun onVideoEnabled(eventTime: EventTime, decoderCounters: DecoderCounters) {}
    override fun onVideoDisabled(eventTime: EventTime, decoderCounters: DecoderCounters?) {}
    override fun onVideoFrameProcessingOffset(eventTime: EventTime, totalProcessingOffsetUs: Long, frameCount: Int) {}
    override fun onVideoCodecError(eventTime: EventTime, videoCodecError: Exception) {}
    override fun onDrmSessionAcquired(eventTime: EventTime, state: Int) {}
    @Deprecated("Deprecated in Java")
    override fun onDrmSessionAcquired(eventTime: EventTime) {}
    override fun onDrmKeysLoaded(eventTime: EventTime) {}
    override fun onDrmSessionManagerError(eventTime: EventTime, error: Exception) {}
    override fun onDrmKeysRestored(eventTime: EventTime) {}
    override fun onDrmKeysRemoved(eventTime: EventTime) {}
    override fun onDrmSessionReleased(eventTime: EventTime) {}
    override fun onDeviceVolumeChanged(eventTime: EventTime, volume: Int, muted: Boolean) {}
    override fun onDeviceInfoChanged(eventTime: EventTime, deviceInfo: DeviceInfo) {}
    override fun onRequestClosePlayer() {}
    override fun onPlayerSwitch(isContentPlayer: Boolean) {}
    override fun onDvbSubtitleViewVisibilityChanged(visibility: Boolean) {}
    override fun onControllerVisibilityChanged(visibility: Boolean) {}
    override fun onProgressChanged(currentPosition: Long, bufferedPosition: Long, scrubbing: Boolean) {}
    /**
     * The step is recorded before the timestamp. Because TICKET_LOAD_START is always accepted, a
     * new ticket load restarts the cycle even in the middle of a measurement and overwrites the
     * start time.
     */
    override fun onTicketLoading() {
        logStep(LogStep.TICKET_LOAD_START)
        ticketLoadStartTimeMs = System.currentTimeMillis()
    }
    /**
     * Measures from the stored request time to now. For example, a start at 1000 and a response at
     * 1350 give 350ms. The end timestamp is stored even when logStep rejects the step, so a
     * repeated onTicketInit moves the reference point that onRenderedFirstFrame uses.
     */
    override fun onTicketInit(ticket: Ticket) {
        logStep(LogStep.TICKET_LOAD_END, "ticket request -> ticket response: ${System.currentTimeMillis() - ticketLoadStartTimeMs}ms")
        ticketLoadEndTimeMs = System.currentTimeMillis()
    }
    /**
     * An updated ticket leaves the cycle and both timestamps unchanged; only onTicketLoading and
     * onTicketInit take part in the timing.
     */
    override fun onTicketUpdated(ticket: Ticket?) {}
    override fun onVideoContentStart() {}
    override fun onVideoAdStart(ad: CoreAd) {}
    /**
     * Releasing the player does not reset the cycle, so the state stays where the last accepted
     * step left it.
     */
    override fun onPlayerReleased(eventTime: EventTime) {}

    override fun onRestartDevice() {}
    override fun onStateChanged(playerState: Int, isReady: Boolean, isPlaying: Boolean) {}
    override fun onVideoSizeChange(aspectRatio: Float) {}
    override fun onPrepareStart() {}
    override fun onPrepareMediaStart(requestPlayOptions: RequestPlayOptions) {}
    override fun onPlayClicked() {}
    override fun onPauseClicked() {}
    /**
     * This release callback also leaves the timing state untouched; only a first frame or a player
     * error calls resetLog.
     */
    override fun onReleased() {}
    override fun onTimelineEvent(item: TimelineItem) {}
    override fun onClickTvGuideInMiniEpg() {}
    override fun onInteractionEvent(interactionEvent: InteractionEvent) {}
    override fun onInteractionPresentedEvent(interactionEvent: InteractionEvent) {}
    override fun onCues(eventTime: EventTime, cueGroup: CueGroup) {}
    override fun onMediaMetadataChanged(eventTime: EventTime, mediaMetadata: MediaMetadata) {}
    override fun onPlaylistMetadataChanged(eventTime: EventTime, playlistMetadata: MediaMetadata) {}
    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(eventTime: EventTime, playWhenReady: Boolean, playbackState: Int) {}
    @Deprecated("Deprecated in Java")
    override fun onCues(eventTime: EventTime, cues: List<Cue>) {}
    override fun onTrackSelectionParametersChanged(eventTime: EventTime, parameters: TrackSelectionParameters) {}
    override fun onTextLanguageSelected(language: String, isAutomatic: Boolean) {}
    override fun onAudioLanguageSelected(language: String, isAutomatic: Boolean) {}

    // Intentionally a no-op: timing messages are not written anywhere.
    private fun log(message: String) {}

    /**
     * Steps of one startup measurement, in the order that getNextExpectedLogStep enforces. Each
     * step except the first is paired with the timestamp that the following step reads.
     */
    enum class LogStep {
        TICKET_LOAD_START,
        TICKET_LOAD_END,
        PLAYING_MEDIA
    }
}
