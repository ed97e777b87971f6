/*
 * Watches the app's Java heap while playback statistics are active, and tells the player when
 * usage moves into a different band. onTicketInit and resumeStatistics start a coroutine that,
 * every five seconds, reads Runtime's max, total and free memory, turns used-over-max into a whole
 * percent and maps it to a MemoryUsage band. endStatistics and pauseStatistics cancel that
 * coroutine. The last reported band lives inside the running coroutine, so
 * corePlayer.onMemoryUsageChanged fires only when a reading's band differs from the previous one
 * in the same run. Every other analytics and player callback has an empty body and plays no part
 * in the measurement.
 */
package se.dalnodex.statistics.modules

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
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
import com.google.android.exoplayer2.analytics.AnalyticsListener.Events
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.video.VideoSize
import se.dalnodex.player.configuration.PlayerConfiguration
import interaction.InteractionEvent
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ads.CoreAd
import playback.RequestPlayOptions
import se.b17g.player.drm.ContentPlayer
import se.dalnodex.common.enums.MemoryUsage
import se.dalnodex.common.ext.className
import se.dalnodex.common.tickets.Ticket
import se.dalnodex.common.timeline.TimelineItem
import app.playback.statistics.PlayerStatisticsBase

/**
 * Statistics module whose only output is the memory band sent to corePlayer; its lifecycle comes
 * entirely from the four statistics overrides that start and stop the polling job.
 */
internal class MemoryStatisticsModule(
    context: Context,
    corePlayer: ContentPlayer,
    playerConfiguration: PlayerConfiguration
) : PlayerStatisticsBase(context, corePlayer, playerConfiguration) {

    private val tag = className
    /**
     * MainScope runs launched coroutines on the main dispatcher, so each five-second reading
     * executes on the main thread between suspensions.
     */
    private val coroutineScope = MainScope()
    /**
     * Null whenever no polling loop is running; startObserving cancels any previous job before
     * storing a new one, so this holds at most one loop.
     */
    private var memoryJob: Job? = null

    /**
     * Maps a percent to a band, testing the higher threshold first so that 95 yields the 90 band,
     * not the 80 band. Anything below 80, including 0 or negative values, gives
     * MEMORY_USAGE_UNDEFINED, and values above 100 still map to the 90 band.
     */
    private fun convertMemoryPercentToMemoryUsage(memoryUsagePercent: Int): MemoryUsage {
       return when {
            memoryUsagePercent >= 90 -> MemoryUsage.MEMORY_USAGE_90_PERCENT
            memoryUsagePercent >= 80 -> MemoryUsage.MEMORY_USAGE_80_PERCENT
            else -> MemoryUsage.MEMORY_USAGE_UNDEFINED
        }
    }

    // Get the size of used memory,
    // if used memory can not be determined then return negative value.
    private fun getUsedMemorySize(): Long {
        // Catches Throwable, not just Exception, so any error from Runtime becomes the -1 sentinel
        // instead of ending the polling coroutine.
        return try {
            // Allocated heap minus its unused part is the memory currently taken by objects. The
            // two Runtime calls are separate reads, so the result is a snapshot rather than an
            // atomic value.
            Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()
        } catch (ex: Throwable) {
            -1L
        }
    }

    private fun startObserving() {
        // Cancelling first keeps a repeated start (for example, onTicketInit followed by
        // resumeStatistics) from leaving two loops that both report bands.
        stopObserving()
        memoryJob = coroutineScope.launch {
            // Local to each launched job, so every restart begins at UNDEFINED. After a pause and
            // resume at 85%, the 80 band is reported again even if it was already sent before the
            // pause.
            var previousMemoryUsage: MemoryUsage = MemoryUsage.MEMORY_USAGE_UNDEFINED

            // Never ends by itself; the loop stops only when memoryJob is cancelled, which takes
            // effect at the delay suspension.
            while (true) {
                // Runtime.maxMemory returns Long.MAX_VALUE when the heap has no inherent limit,
                // which the check below excludes because no meaningful percent can be taken of it.
                val maxMemorySize = Runtime.getRuntime().maxMemory() // in bytes
                val usedMemorySize = getUsedMemorySize() // in bytes
                // Stays 0 for readings that fail the checks below; those readings neither report
                // nor change previousMemoryUsage.
                var memoryUsagePercent = 0

                // Only need to know about this in case max memory can be computed and above 0
                if (maxMemorySize > 0 && maxMemorySize != Long.MAX_VALUE && usedMemorySize > 0) {
                    // Uses floating-point division and then truncates toward zero. For example,
                    // 460 MB used of a 512 MB max gives 89.84, which becomes 89 and maps to the 80
                    // band, while 400 of 512 gives 78, which maps to UNDEFINED.
                    memoryUsagePercent =
                        ((usedMemorySize.toDouble() / maxMemorySize) * 100).toInt()
                    val memoryUsage = convertMemoryPercentToMemoryUsage(memoryUsagePercent)
                    // Reports only band transitions, not every sample. Readings of 82, 85 and 88
                    // send a single 80-band event, and a drop to 70 sends UNDEFINED once.
                    if (previousMemoryUsage != memoryUsage) {
                        corePlayer.onMemoryUsageChanged(memoryUsage)
                        previousMemoryUsage = memoryUsage
                    }
                }

                "Memory usage -> max: ${maxMemorySize / 1048576L}mb, used: ${usedMemorySize / 1048576L}mb, percent: $memoryUsagePercent%"

                // Five-second polling interval. delay suspends without blocking the main thread
                // and is where a cancel from stopObserving takes effect.
                delay(5000)
            }
        }
    }

    private fun stopObserving() {
        // Cancellation is cooperative: the coroutine finishes at its next suspension point, so a
        // reading in progress completes first.
        memoryJob?.cancel()
        memoryJob = null
    }

    /**
     * A new ticket starts a fresh polling run, which also resets the remembered band to UNDEFINED.
     */
    override fun onTicketInit(ticket: Ticket) {
        startObserving()
    }

    /**
     * The statisticsEvent value is ignored; any end reason stops polling the same way.
     */
    override fun endStatistics(statisticsEvent: Int) {
        stopObserving()
    }

    /**
     * Stopping here discards the remembered band, because it lives only inside the cancelled
     * coroutine.
     */
    override fun pauseStatistics() {
        stopObserving()
    }

    /**
     * Starts a new loop rather than continuing the old one, so the first reading after resume is
     * compared against UNDEFINED.
     */
    override fun resumeStatistics() {
        startObserving()
    }

    /**
     * Not required for this module
     **/
    override fun onAudioAttributesChanged(eventTime: EventTime?, audioAttributes: AudioAttributes?) {}
    /**
     * Audio callbacks from here on, both overloads of each included, are no-ops; audio state does
     * not influence the memory readings.
     */
    override fun onAudioCodecError(eventTime: EventTime?, audioCodecError: Exception?) {}
    override fun onAudioDecoderInitialized(
        eventTime: EventTime?,
        decoderName: String?,
        initializedTimestampMs: Long
    ) {
    }

    override fun onAudioDecoderInitialized(
        eventTime: EventTime?,
        decoderName: String?,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {
    }

    override fun onAudioDecoderReleased(eventTime: EventTime?, decoderName: String?) {}
    override fun onAudioDisabled(eventTime: EventTime?, decoderCounters: DecoderCounters?) {}
    override fun onAudioEnabled(eventTime: EventTime?, decoderCounters: DecoderCounters?) {}
    override fun onAudioInputFormatChanged(
        eventTime: EventTime?,
        format: Format?,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
    }

    override fun onAudioInputFormatChanged(eventTime: EventTime?, audioFormat: Format?) {}
    override fun onAudioLanguageSelected(language: String?, bitrate: Boolean) {}
    override fun onAudioPositionAdvancing(eventTime: EventTime?, playoutStartSystemTimeMs: Long) {}
    override fun onAudioSessionIdChanged(eventTime: EventTime?, audioSessionId: Int) {}
    override fun onAudioSinkError(eventTime: EventTime?, audioSinkError: Exception?) {}
    override fun onAudioUnderrun(
        eventTime: EventTime?,
        bufferSize: Int,
        bufferSizeMs: Long,
        elapsedSinceLastFeedMs: Long
    ) {
    }

    /**
     * Command and bandwidth updates are ignored; memory sampling runs on its timer regardless of
     * network load.
     */
    override fun onAvailableCommandsChanged(
        eventTime: EventTime?,
        availableCommands: Player.Commands?
    ) {
    }

    override fun onBandwidthEstimate(
        eventTime: EventTime?,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long
    ) {
    }

    override fun onClickTvGuideInMiniEpg() {}
    override fun onControllerVisibilityChanged(isVisible: Boolean) {}
    override fun onCues(eventTime: EventTime?, cues: MutableList<Cue>?) {}
    override fun onCues(eventTime: EventTime?, cueGroup: CueGroup?) {}
    override fun onDeviceInfoChanged(eventTime: EventTime?, deviceInfo: DeviceInfo?) {}
    override fun onDeviceVolumeChanged(eventTime: EventTime?, volume: Int, muted: Boolean) {}
    override fun onDownstreamFormatChanged(eventTime: EventTime?, mediaLoadData: MediaLoadData?) {}
    override fun onDrmKeysLoaded(eventTime: EventTime?) {}
    override fun onDrmKeysRemoved(eventTime: EventTime?) {}
    override fun onDrmKeysRestored(eventTime: EventTime?) {}
    override fun onDrmSessionAcquired(eventTime: EventTime?) {}
    override fun onDrmSessionAcquired(eventTime: EventTime?, state: Int) {}
    override fun onDrmSessionManagerError(eventTime: EventTime?, error: Exception?) {}
    override fun onDrmSessionReleased(eventTime: EventTime?) {}
    override fun onDroppedVideoFrames(
        eventTime: EventTime?,
        droppedFrames: Int,
        elapsedMs: Long
    ) {
    }

    override fun onDvbSubtitleViewVisibilityChanged(isVisible: Boolean) {}
    /**
     * An empty error handler means playback errors do not stop the polling job in this class; only
     * endStatistics or pauseStatistics do.
     */
    override fun onError(exoPlaybackException: ExoPlaybackException?) {}
    override fun onEvents(player: Player?, event: Events?) {}
    override fun onInteractionEvent(interactionEvent: InteractionEvent?) {}
    override fun onInteractionPresentedEvent(interactionEvent: InteractionEvent?) {}
    override fun onIsLoadingChanged(eventTime: EventTime?, isLoading: Boolean) {}
    /**
     * Player play and pause state is not tracked, so the player's own pausing does not halt
     * sampling. Only pauseStatistics does that.
     */
    override fun onIsPlayingChanged(eventTime: EventTime?, isPlaying: Boolean) {}
    /**
     * Load lifecycle callbacks are empty; buffering and loading activity is not tied to memory
     * readings here.
     */
    override fun onLoadCanceled(
        eventTime: EventTime?,
        loadEventInfo: LoadEventInfo?,
        mediaLoadData: MediaLoadData?
    ) {
    }

    override fun onLoadCompleted(
        eventTime: EventTime?,
        loadEventInfo: LoadEventInfo?,
        mediaLoadData: MediaLoadData?
    ) {
    }

    override fun onLoadError(
        eventTime: EventTime?,
        loadEventInfo: LoadEventInfo?,
        mediaLoadData: MediaLoadData?,
        ex: IOException?,
        wasCanceled: Boolean
    ) {
    }

    override fun onLoadStarted(
        eventTime: EventTime?,
        loadEventInfo: LoadEventInfo?,
        mediaLoadData: MediaLoadData?
    ) {
    }

    override fun onLoadingChanged(eventTime: EventTime?, isLoading: Boolean) {}
    override fun onMaxSeekToPreviousPositionChanged(
        eventTime: EventTime?,
        maxSeekToPreviousPositionMs: Long
    ) {
    }

    override fun onMediaItemTransition(
        eventTime: EventTime?,
        mediaItem: MediaItem?,
        reason: Int
    ) {
    }

    override fun onMediaMetadataChanged(
        eventTime: EventTime?,
        mediaMetadata: MediaMetadata?
    ) {
    }

    override fun onMetadata(eventTime: EventTime?, metadata: Metadata?) {}
    /**
     * Click callbacks do nothing here; user interaction does not start or stop observation.
     */
    override fun onPauseClicked() {}
    override fun onPlayClicked() {}
    override fun onPlayWhenReadyChanged(
        eventTime: EventTime?,
        playWhenReady: Boolean,
        playbackStateReason: Int
    ) {
    }

    override fun onPlaybackParametersChanged(
        eventTime: EventTime?,
        playbackParameters: PlaybackParameters?
    ) {
    }

    override fun onPlaybackStateChanged(eventTime: EventTime?, playbackState: Int) {}
    override fun onPlaybackSuppressionReasonChanged(
        eventTime: EventTime?,
        playbackSuppressionReason: Int
    ) {
    }

    override fun onPlayerError(eventTime: EventTime?, error: PlaybackException?) {}
    override fun onPlayerErrorChanged(
        eventTime: EventTime?,
        error: PlaybackException?
    ) {
    }

    /**
     * Releasing the player does not cancel memoryJob through this override.
     */
    override fun onPlayerReleased(eventTime: EventTime?) {}
    override fun onPlayerStateChanged(
        eventTime: EventTime?,
        playWhenReady: Boolean,
        playbackState: Int
    ) {
    }

    override fun onPlayerSwitch(success: Boolean) {}
    override fun onPlaylistMetadataChanged(
        eventTime: EventTime?,
        mediaMetadata: MediaMetadata?
    ) {
    }

    override fun onPositionDiscontinuity(eventTime: EventTime?, reason: Int) {}
    override fun onPositionDiscontinuity(
        eventTime: EventTime?,
        oldPosition: Player.PositionInfo?,
        newPosition: Player.PositionInfo?,
        reason: Int
    ) {
    }

    override fun onPrepareMediaStart(requestPlayOptions: RequestPlayOptions?) {}
    override fun onPrepareStart() {}
    override fun onProgressChanged(
        position: Long,
        bufferedPosition: Long,
        isLive: Boolean
    ) {
    }

    /**
     * onReleased is also empty; the polling job ends only through the statistics stop methods.
     */
    override fun onReleased() {}
    override fun onRenderedFirstFrame(eventTime: EventTime?, output: Any?, renderTimeMs: Long) {}
    override fun onRepeatModeChanged(eventTime: EventTime?, repeatMode: Int) {}
    override fun onRequestClosePlayer() {}
    override fun onRestartDevice() {}
    override fun onSeekBackIncrementChanged(eventTime: EventTime?, seekBackIncrementMs: Long) {}
    override fun onSeekForwardIncrementChanged(
        eventTime: EventTime?,
        seekForwardIncrementMs: Long
    ) {
    }

    override fun onSeekStarted(eventTime: EventTime?) {}
    override fun onShuffleModeChanged(eventTime: EventTime?, shuffleModeEnabled: Boolean) {}
    override fun onSkipSilenceEnabledChanged(eventTime: EventTime?, skipSilenceEnabled: Boolean) {}
    override fun onStateChanged(state: Int, playWhenReady: Boolean, isLive: Boolean) {}
    override fun onSurfaceSizeChanged(eventTime: EventTime?, width: Int, height: Int) {}
    override fun onTextLanguageSelected(language: String?, bitrate: Boolean) {}
    /**
     * A ticket still loading starts nothing; observation begins only in onTicketInit.
     */
    override fun onTicketLoading() {}
    /**
     * A ticket update neither restarts the loop nor resets the remembered band.
     */
    override fun onTicketUpdated(ticket: Ticket?) {}
    override fun onTimelineChanged(eventTime: EventTime?, reason: Int) {}
    override fun onTimelineEvent(adEvent: TimelineItem?) {}
    override fun onTrackSelectionParametersChanged(
        eventTime: EventTime?,
        trackSelectionParameters: TrackSelectionParameters?
    ) {
    }

    override fun onTracksChanged(eventTime: EventTime?, tracks: Tracks?) {}
    override fun onUpstreamDiscarded(eventTime: EventTime?, mediaLoadData: MediaLoadData?) {}
    /**
     * Ad and content start events do not split memory reporting; one loop spans both.
     */
    override fun onVideoAdStart(ad: CoreAd?) {}
    override fun onVideoCodecError(eventTime: EventTime?, videoCodecError: Exception?) {}
    override fun onVideoContentStart() {}
    /**
     * Video decoder callbacks, both overloads, are no-ops, like their audio counterparts.
     */
    override fun onVideoDecoderInitialized(
        eventTime: EventTime?,
        decoderName: String?,
        initializedTimestampMs: Long
    ) {
    }

    override fun onVideoDecoderInitialized(
        eventTime: EventTime?,
        decoderName: String?,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {
    }

    override fun onVideoDecoderReleased(eventTime: EventTime?, decoderName: String?) {}
    override fun onVideoDisabled(eventTime: EventTime?, decoderCounters: DecoderCounters?) {}
    override fun onVideoEnabled(eventTime: EventTime?, decoderCounters: DecoderCounters?) {}
    override fun onVideoFrameProcessingOffset(
        eventTime: EventTime?,
        totalProcessingOffsetUs: Long,
        frameCount: Int
    ) {
    }

    override fun onVideoInputFormatChanged(
        eventTime: EventTime?,
        format: Format?,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
    }

    override fun onVideoInputFormatChanged(eventTime: EventTime?, videoFormat: Format?) {}
    /**
     * Neither the custom size callback nor the two onVideoSizeChanged overloads below affect the
     * memory bands.
     */
    override fun onVideoSizeChange(videoSize: Float) {}
    override fun onVideoSizeChanged(
        eventTime: EventTime?,
        videoSize: VideoSize?
    ) {
    }

    override fun onVideoSizeChanged(
        eventTime: EventTime?,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
    }

    /**
     * Last of the empty overrides; volume changes, like every callback above, leave memoryJob
     * untouched.
     */
    override fun onVolumeChanged(eventTime: EventTime?, volume: Float) {}
}
