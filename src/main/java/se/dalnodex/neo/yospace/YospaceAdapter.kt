/*
 * Bridges ExoPlayer analytics callbacks to an ad-tracking Session. It turns playback-state and
 * play-when-ready changes into PlayerEvent calls. It also parses in-stream ID3 binary frames and
 * event messages into TimedMetadata, which is reported at once while the player is playing and
 * otherwise queued until onPlayWhenReadyChanged sees it playing. For seekable streams, a START or
 * RESUME begins a coroutine that pushes the playhead to the session every 250 ms. That coroutine
 * keeps running until a later event other than START or RESUME, or stopTimer, cancels it. Every
 * player query casts player to PlayerHolder and its player to OttPlayer.
 */
package se.dalnodex.neo.yospace

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters

import com.google.android.exoplayer2.analytics.AnalyticsListener

import com.google.android.exoplayer2.audio.AudioAttributes

import com.google.android.exoplayer2.video.VideoSize

import android.util.Log

import com.google.android.exoplayer2.metadata.id3.BinaryFrame

import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.DeviceInfo

import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation

import com.google.android.exoplayer2.metadata.emsg.EventMessage

import controller.AdPlayerController as PlayerHolder

import com.google.android.exoplayer2.metadata.Metadata

import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData

import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup

import java.io.IOException
import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import admanagement.PlayerEvent
import admanagement.Session
import admanagement.TimedMetadata


import se.b17g.player.ads.engine.AdEnginePlayer as AdsPlayer
import se.b17g.player.drm.base.OttPlayer
import se.dalnodex.common.ext.getClassName

/**
 * The constructor does not check the player; each player query casts it to PlayerHolder and then
 * to OttPlayer, and a player of another type throws ClassCastException at the first callback that
 * reads it.
 */
class YospaceAdapter(
    private val player: AdsPlayer,
    private val session: Session,
    private val isSeekable: Boolean
) : AnalyticsListener {

    private val tag: String = getClassName(this)
    /**
     * Handle of the running polling coroutine, or null when none runs; at most one is kept because
     * addPlayheadObserver cancels any previous one first.
     */
    private var playheadTimer: Job? = null
    /**
     * Set when a PAUSE is reported so that the next play-when-ready while READY is reported as
     * RESUME rather than START; cleared when that RESUME is sent.
     */
    private var mIsPaused: Boolean = false
    /**
     * Metadata built while the player is not playing, kept in arrival order until
     * onPlayWhenReadyChanged finds the player playing.
     */
    private var mQueuedMetadata: ArrayList<TimedMetadata> = ArrayList()
    private var mCurrentPlayerWindow: Long = 0
    /**
     * Captured only while still 0, so it is overwritten until a window reports a non-zero start;
     * window starts of 0, 0, 5000 and 7000 leave it at 5000.
     */
    private var mInitialPlayerWindow: Long = 0
    /**
     * Starts as IDLE so that an initial IDLE-to-IDLE callback is ignored, and a first READY is
     * reported as READY rather than CONTINUE.
     */
    private var mLastPlaybackState: Int = Player.STATE_IDLE

    /**
     * Milliseconds between playhead updates, which gives four updates per second while polling
     * runs.
     */
    private val playheadPollingFrequency: Long = 250

    /**
     * Non-seekable sessions never start polling. For seekable ones, START and RESUME start it and
     * any other event, such as PAUSE, stops it.
     */
    private fun addOrRemovePlayheadObserver(state: PlayerEvent) {
        if (isSeekable) {
            when (state) {
                PlayerEvent.START, PlayerEvent.RESUME -> addPlayheadObserver()
                else -> removePlayheadObserver()
            }
        }
    }

    private fun addPlayheadObserver() {
        //Make sure it is not going to run multiple times
        removePlayheadObserver()
        // Runs on the Default dispatcher and loops until cancelled; cancellation takes effect at
        // the delay suspension point.
        playheadTimer = CoroutineScope(Dispatchers.Default).launch {
            while (true) {
                // updatePosition switches to the Main dispatcher, so each tick launches a separate
                // main-thread coroutine and the loop does not wait for it.
                updatePosition()
                delay(playheadPollingFrequency)
            }
        }
    }

    /**
     * Decodes the whole frame payload as UTF-8 and stores it under the frame id; frames with any
     * other id leave the helper unchanged.
     */
    private fun getBinaryFrameMetadata(frame: BinaryFrame, helper: MetadataHelper) {
        val value = String(frame.data, Charsets.UTF_8)
        when (frame.id) {
            "YTYP" -> helper.setYtyp(value)
            "YDUR" -> helper.setYdur(value)
            "YSEQ" -> helper.setYseq(value)
            "YMID" -> helper.setYmid(value)
        }
    }

    /**
     * Records the start time of timeline window 0, then returns the ExoPlayer content position in
     * milliseconds. It returns -1 when the OttPlayer has no exoPlayer, and createMetadata rejects
     * that value.
     */
    private fun getCurrentPosition(): Long {
        val timeline = ((player as PlayerHolder).player as OttPlayer).getCurrentTimeline()
        val window = Timeline.Window()

        // With an empty timeline, the window bookkeeping is skipped, but the content position is
        // still returned.
        if (timeline.getWindowCount() > 0) {
            timeline.getWindow(0, window)
            if (mInitialPlayerWindow == 0L) {
                mInitialPlayerWindow = window.windowStartTimeMs
            }

            mCurrentPlayerWindow = window.windowStartTimeMs
        }


        val exoPosition = ((player as PlayerHolder).player as OttPlayer).exoPlayer?.getContentPosition() ?: -1L

        return exoPosition
    }

    private fun getEventMessageMetadata(message: EventMessage, helper: MetadataHelper) {
        // Yospace metadata arrives in event messages with the scheme id urn:yospace:a:id3:2016,
        // as comma-separated key=value pairs
        if (message.schemeIdUri == "urn:yospace:a:id3:2016") {
            val messageValue = String(message.messageData, Charsets.UTF_8)

            // Trailing empty pieces are dropped, so "YTYP=M,YSEQ=1:3," yields two pairs. A piece
            // without "=" is skipped. In "a=b=c" only "b" is taken as the value.
            for (part in messageValue.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
                val tokens = part.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (tokens.size < 2) continue
                // Names are upper-cased, so "ytyp=M" matches YTYP; values are passed on unchanged.
                val name = tokens[0].uppercase(Locale.ROOT)
                val value = tokens[1]
                when (name) {
                    "YTYP" -> helper.setYtyp(value)
                    "YDUR" -> helper.setYdur(value)
                    "YSEQ" -> helper.setYseq(value)
                    "YMID" -> helper.setYmid(value)
                }
            }
        }
    }

    /**
     * Safe to call repeatedly; cancelling a null or finished job does nothing.
     */
    private fun removePlayheadObserver() {
        playheadTimer?.cancel()
        playheadTimer = null
    }

    /**
     * playWhenReady is checked when the main-thread coroutine runs, not when the tick fires, so no
     * playhead is sent while playback is paused.
     */
    private fun updatePosition() {
        CoroutineScope(Dispatchers.Main).launch {
            if (((player as PlayerHolder).player as OttPlayer).getPlayWhenReady()) {
                session.onPlayheadUpdate(getCurrentPosition())
            }
        }
    }

    /**
     * Feeds every entry of one Metadata into a single fresh helper, so entries can combine their
     * keys; a later entry overwrites an earlier value for the same key.
     */
    override fun onMetadata(time: AnalyticsListener.EventTime, metadata: Metadata) {
        metadata.toString()
        val helper = MetadataHelper()
        for (entry in (0 until metadata.length()).map { metadata.get(it) }) {
            if (entry is BinaryFrame) {
                getBinaryFrameMetadata(entry, helper)
            } else if (entry is EventMessage) {
                getEventMessageMetadata(entry, helper)
            }
        }

        // A metadata object is built only when all four keys arrived in this callback.
        // createMetadata can still return null, and the position it receives is the playhead at
        // arrival time, not at delivery.
        val configuredMetadata = if (helper.isValid) helper.createMetadata(getCurrentPosition()) else null
        if (configuredMetadata != null) {
            // While not playing, the metadata is queued and sent later with its original playhead.
            if (!((player as PlayerHolder).player as OttPlayer).isPlaying()) {
                mQueuedMetadata.add(configuredMetadata)
            } else {
                session.onTimedMetadata(configuredMetadata)
            }
        }
    }

    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, playbackState: Int) {
        // IDLE following IDLE is ignored entirely, so no STOP is sent and the play-when-ready
        // check below is skipped.
        if (mLastPlaybackState == Player.STATE_IDLE && playbackState == Player.STATE_IDLE) {
            return
        }

        val playheadPosition = getCurrentPosition()
        // A repeated state sends no event, but mLastPlaybackState and the play-when-ready check
        // below still run.
        if (mLastPlaybackState != playbackState) {
            when (playbackState) {
                Player.STATE_BUFFERING -> session.onPlayerEvent(PlayerEvent.STALL, playheadPosition)
                // READY counts as CONTINUE only when it directly follows BUFFERING; from any other
                // state it is READY.
                Player.STATE_READY -> if (mLastPlaybackState == Player.STATE_BUFFERING) {
                    session.onPlayerEvent(PlayerEvent.CONTINUE, playheadPosition)
                } else {
                    session.onPlayerEvent(PlayerEvent.READY, playheadPosition)
                }
                // ENDED and IDLE are both reported as STOP.
                Player.STATE_ENDED -> session.onPlayerEvent(PlayerEvent.STOP, playheadPosition)
                Player.STATE_IDLE -> session.onPlayerEvent(PlayerEvent.STOP, playheadPosition)
            }
        }

        // Stored before the call below so that later callbacks compare against the new state.
        mLastPlaybackState = playbackState
        // Re-runs the play/pause logic on every state change. The reason argument is not read
        // there. For example, BUFFERING to READY with playWhenReady true sends CONTINUE and then
        // START, or RESUME if a PAUSE came before.
        onPlayWhenReadyChanged(eventTime, ((player as PlayerHolder).player as OttPlayer).getPlayWhenReady(), Player.STATE_ENDED)
    }

    override fun onPlayWhenReadyChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, reason: Int) {
        // Play and pause are reported only in READY. In other states, this callback only tries to
        // flush queued metadata.
        if (((player as PlayerHolder).player as OttPlayer).getPlaybackState() == Player.STATE_READY) {
            val trackingState: PlayerEvent
            if (playWhenReady) {
                trackingState = if (mIsPaused) {
                    mIsPaused = false
                    PlayerEvent.RESUME
                } else {
                    PlayerEvent.START
                }
            } else {
                // PAUSE is sent every time playWhenReady is false in READY, including repeats, and
                // it stops polling.
                trackingState = PlayerEvent.PAUSE
                mIsPaused = true
            }

            session.onPlayerEvent(trackingState, getCurrentPosition())
            // Called after the session has been told, so polling starts or stops to match the
            // event just sent.
            addOrRemovePlayheadObserver(trackingState)
        }

        // Queued items are sent in arrival order and the queue is cleared afterwards; if the
        // player is still not playing, they wait for the next call.
        if (mQueuedMetadata.isNotEmpty() && ((player as PlayerHolder).player as OttPlayer).isPlaying()) {
            for (metadata in mQueuedMetadata) {
                session.onTimedMetadata(metadata)
            }
            mQueuedMetadata.clear()
        }
    }

    /**
     * This and the following AnalyticsListener overrides, up to stopTimer, have empty bodies; the
     * adapter reacts only to metadata, playback-state and play-when-ready callbacks.
     */
    override fun onAudioAttributesChanged(eventTime: AnalyticsListener.EventTime, audioAttributes: AudioAttributes) {}

    override fun onVolumeChanged(eventTime: AnalyticsListener.EventTime, volume: Float) {}

    override fun onAudioSessionIdChanged(eventTime: AnalyticsListener.EventTime, audioSessionId: Int) {}

    override fun onSkipSilenceEnabledChanged(eventTime: AnalyticsListener.EventTime, skipSilenceEnabled: Boolean) {}

    override fun onAudioUnderrun(eventTime: AnalyticsListener.EventTime, bufferSize: Int, bufferSizeMs: Long, elapsedSinceLastFeedMs: Long) {}

    override fun onAudioDecoderReleased(eventTime: AnalyticsListener.EventTime, decoderName: String) {}

    override fun onDeviceInfoChanged(eventTime: AnalyticsListener.EventTime, deviceInfo: DeviceInfo) {}

    @Deprecated("")
    override fun onPlayerStateChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, playbackState: Int) {}

    override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {}

    override fun onEvents(player: Player, events: AnalyticsListener.Events) {}

    override fun onDroppedVideoFrames(eventTime: AnalyticsListener.EventTime, droppedFrames: Int, elapsedMs: Long) {}

    override fun onVideoDecoderReleased(eventTime: AnalyticsListener.EventTime, decoderName: String) {}

    override fun onDownstreamFormatChanged(eventTime: AnalyticsListener.EventTime, mediaLoadData: MediaLoadData) {}

    override fun onUpstreamDiscarded(eventTime: AnalyticsListener.EventTime, mediaLoadData: MediaLoadData) {}

    override fun onMediaMetadataChanged(eventTime: AnalyticsListener.EventTime, mediaMetadata: MediaMetadata) {}

    override fun onBandwidthEstimate(eventTime: AnalyticsListener.EventTime, totalLoadTimeMs: Int, totalBytesLoaded: Long, bitrateEstimate: Long) {}

    @Deprecated("")
    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime) {}

    override fun onDeviceVolumeChanged(eventTime: AnalyticsListener.EventTime, volume: Int, muted: Boolean) {}

    override fun onLoadCanceled(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {}

    override fun onSurfaceSizeChanged(eventTime: AnalyticsListener.EventTime, width: Int, height: Int) {}

    override fun onIsLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) {}

    override fun onPlaybackParametersChanged(eventTime: AnalyticsListener.EventTime, playbackParameters: PlaybackParameters) {}

    @Deprecated("")
    override fun onVideoDecoderInitialized(eventTime: AnalyticsListener.EventTime, decoderName: String, initializedTimestampMs: Long) {}

    @Deprecated("")
    override fun onVideoInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format) {}

    @Deprecated("")
    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {}

    override fun onRepeatModeChanged(eventTime: AnalyticsListener.EventTime, repeatMode: Int) {}

    override fun onAudioSinkError(eventTime: AnalyticsListener.EventTime, error: Exception) {}

    override fun onAudioCodecError(eventTime: AnalyticsListener.EventTime, error: Exception) {}

    override fun onLoadError(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData, error: IOException, wasCanceled: Boolean) {}

    override fun onLoadStarted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {}

    override fun onVideoEnabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) {}

    override fun onDrmKeysRestored(eventTime: AnalyticsListener.EventTime) {}

    override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {}

    @Deprecated("")
    override fun onAudioInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format) {}

    @Deprecated("")
    override fun onAudioDecoderInitialized(eventTime: AnalyticsListener.EventTime, decoderName: String, initializedTimestampMs: Long) {}

    override fun onVideoDisabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) {}

    override fun onAudioEnabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) {}

    override fun onAudioDisabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) {}

    override fun onAudioPositionAdvancing(eventTime: AnalyticsListener.EventTime, playoutStartSystemTimeMs: Long) {}

    override fun onMaxSeekToPreviousPositionChanged(eventTime: AnalyticsListener.EventTime, maxSeekToPreviousPositionMs: Long) {}

    override fun onDrmKeysLoaded(eventTime: AnalyticsListener.EventTime) {}

    override fun onDrmSessionManagerError(eventTime: AnalyticsListener.EventTime, error: Exception) {}

    override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) {}

    override fun onPlaybackSuppressionReasonChanged(eventTime: AnalyticsListener.EventTime, playbackSuppressionReason: Int) {}

    override fun onVideoCodecError(eventTime: AnalyticsListener.EventTime, error: Exception) {}

    override fun onVideoFrameProcessingOffset(eventTime: AnalyticsListener.EventTime, totalFrameOffsetUs: Long, frameCount: Int) {}

    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {}

    override fun onSeekForwardIncrementChanged(eventTime: AnalyticsListener.EventTime, seekForwardIncrementMs: Long) {}

    override fun onTrackSelectionParametersChanged(eventTime: AnalyticsListener.EventTime, parameters: TrackSelectionParameters) {}

    override fun onPlaylistMetadataChanged(eventTime: AnalyticsListener.EventTime, mediaMetadata: MediaMetadata) {}

    override fun onPlayerErrorChanged(eventTime: AnalyticsListener.EventTime, error: PlaybackException?) {}

    override fun onDrmKeysRemoved(eventTime: AnalyticsListener.EventTime) {}

    override fun onLoadCompleted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {}

    override fun onMediaItemTransition(eventTime: AnalyticsListener.EventTime, mediaItem: MediaItem?, reason: Int) {}

    override fun onAvailableCommandsChanged(eventTime: AnalyticsListener.EventTime, availableCommands: Player.Commands) {}

    override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime, output: Any, renderTimeMs: Long) {}

    @Deprecated("")
    override fun onCues(eventTime: AnalyticsListener.EventTime, cues: List<Cue>) {}

    override fun onDrmSessionReleased(eventTime: AnalyticsListener.EventTime) {}

    @Deprecated("")
    override fun onLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) {}

    override fun onShuffleModeChanged(eventTime: AnalyticsListener.EventTime, shuffleModeEnabled: Boolean) {}

    override fun onPositionDiscontinuity(eventTime: AnalyticsListener.EventTime, newPosition: Player.PositionInfo, oldPosition: Player.PositionInfo, reason: Int) {}

    @Deprecated("")
    override fun onPositionDiscontinuity(eventTime: AnalyticsListener.EventTime, reason: Int) {}

    override fun onSeekBackIncrementChanged(eventTime: AnalyticsListener.EventTime, seekBackIncrementMs: Long) {}

    override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime, reason: Int) {}

    @Deprecated("")
    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {}

    override fun onAudioDecoderInitialized(eventTime: AnalyticsListener.EventTime, decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {}

    override fun onAudioInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {}

    override fun onCues(eventTime: AnalyticsListener.EventTime, cueGroup: CueGroup) {}

    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime, state: Int) {}

    override fun onVideoDecoderInitialized(eventTime: AnalyticsListener.EventTime, decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {}

    override fun onVideoInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {}

    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {}

    /**
     * Cancels only the polling coroutine; queued metadata, the paused flag and the stored states
     * are left as they are.
     */
    fun stopTimer() {
        removePlayheadObserver()
    }

    /**
     * Collects the four string values that one onMetadata call finds; a new instance is used for
     * each call.
     */
    class MetadataHelper {

        private var mYdur: String? = null
        private var mYmid: String? = null
        private var mYseq: String? = null
        private var mYtyp: String? = null

        fun setYdur(ydur: String?) {
            mYdur = ydur
        }

        fun setYmid(ymid: String?) {
            mYmid = ymid
        }

        fun setYseq(yseq: String?) {
            mYseq = yseq
        }

        fun setYtyp(ytyp: String?) {
            mYtyp = ytyp
        }

        /**
         * Precondition: isValid must be true, because each !! throws NullPointerException on a
         * missing value. It returns null, after logging, when any value cannot be interpreted.
         */
        fun createMetadata(currentVideoPosition: Long): TimedMetadata? {
            val ymid = mYmid!!
            val yseq = mYseq!!
            val ytyp = mYtyp!!
            val ydur = mYdur!!

            // The YTYP text is looked up in TimedMetadata.Type.byValue; a value with no entry
            // rejects the whole metadata.
            val webAnalyticsYtyp = TimedMetadata.Type.byValue.get(ytyp)
            if (webAnalyticsYtyp == null) {
                Log.w("YospaceAdapter", "Failed to interpret ytyp")
                return null
            }

            // YSEQ must split into exactly two parts. "2:5" passes, while "2:5:1" and "5" fail.
            // "2:" also fails, because the trailing empty part is dropped and one part remains.
            val sequenceParts = yseq.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (sequenceParts.size != 2) {
                Log.w("YospaceAdapter", "Failed to interpret yseq")
                return null
            }

            // A zero (or unparsable) value in either part of yseq rejects the metadata
            val yseVQ = sequenceParts[0].toIntOrNull() ?: 0
            val yseVP = sequenceParts[1].toIntOrNull() ?: 0

            if (yseVQ == 0 || yseVP == 0) {
                Log.w("YospaceAdapter", "Failed to interpret yseq")
                return null
            }

            // YDUR is read as seconds and converted to rounded milliseconds, so "7.4996" gives
            // 7500. An unparsable YDUR gives 0 and does not reject the metadata.
            val streamSegmentDuration = ydur.toFloatOrNull()
            val duration = if (streamSegmentDuration != null) Math.round(streamSegmentDuration * 1000.0f) else 0

            // A negative playhead, such as the -1 from getCurrentPosition when there is no
            // exoPlayer, rejects the metadata after an error log.
            if (currentVideoPosition < 0) {
                Log.e("YospaceAdapter", "Invalid playhead provided:$currentVideoPosition")
                return null
            }

            // The two YSEQ numbers keep their order from the text, so "2:5" passes 2 and then 5.
            return TimedMetadata(ymid, yseVQ, yseVP, webAnalyticsYtyp, duration, currentVideoPosition)
        }

        /**
         * True only when all four values have been set to non-null strings; it does not check
         * whether they parse.
         */
        val isValid: Boolean
            get() = mYmid != null && mYseq != null && mYtyp != null && mYdur != null
    }
}
