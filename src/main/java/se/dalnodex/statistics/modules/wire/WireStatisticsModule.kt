/*
 * Reports a playback session to an HTTP endpoint as JSON POSTs: one SESSION_START, periodic
 * PROGRESS events and one SESSION_END. onTicketInit reads the tracking settings from the ticket
 * and turns reporting on only when they are enabled with a positive interval; until then the
 * session methods send nothing. The first STATE_READY sends the start event and launches a
 * coroutine timer that sends progress each interval on the main thread, while onProgressChanged
 * keeps position and duration current for those events. Ending, release, close or STATE_ENDED send
 * the end event once, stop the timer and turn reporting off until the next ticket. Each send hands
 * a snapshot of payload, URL and headers to a background task that posts it and discards the
 * response.
 */
package se.dalnodex.statistics.modules.wire

import android.content.Context
import app.playback.statistics.PlayerStatisticsBase
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import app.config.AnalyticsSession
import se.dalnodex.player.configuration.PlayerConfiguration
import ads.CoreAd
import interaction.InteractionEvent
import playback.RequestPlayOptions
import se.b17g.player.drm.ContentPlayer
import se.dalnodex.common.CoroutineAsyncTask
import se.dalnodex.common.ext.getClassName
import se.dalnodex.common.tickets.Ticket
import se.dalnodex.common.timeline.TimelineItem
import se.dalnodex.common.tracking.WireTracking
import util.ViewUtils
import java.io.IOException
import java.util.Date

class WireStatisticsModule(context: Context, corePlayer: ContentPlayer, playerConfiguration: PlayerConfiguration) :
    PlayerStatisticsBase(context, corePlayer, playerConfiguration) {

    private val tag = getClassName(this)

    /**
     * JSON keys shared by all three event types; position is added only by the senders, never by
     * baseData.
     */
    private val propertySessionId = "sessionId"
    private val propertyEventType = "type"
    private val propertyPosition = "position"
    private val propertyDuration = "duration"
    private val propertyTime = "time"

    /**
     * Values written under the "type" key, one per event kind.
     */
    private val eventTypeSessionStart = "SESSION_START"
    private val eventTypeProgress = "PROGRESS"
    private val eventTypeSessionEnd = "SESSION_END"

    /**
     * Handle of the running progress loop, or null when none runs; stopProgressTimer cancels and
     * clears it so at most one loop is tracked.
     */
    private var progressTimerJob: Job? = null

    private var wireUrl = ""
    /**
     * Both are overwritten from corePlayer on every onProgressChanged and read when the next event
     * is built; STATE_ENDED also sets position to duration.
     */
    private var duration: Long = 0
    private var position: Long = 0
    private var isLive: Boolean = false
    /**
     * Set by onTicketInit and cleared by sessionEnd after the end event is sent, so callbacks
     * after an end send nothing until a new ticket arrives.
     */
    private var enabled = false
    private var sessionId = ""
    private var isSessionStarted: Boolean = false // true if SESSION_START is triggered
    private var isSendingProgress: Boolean = false
    private var authHeader = ""
    private var xProfileHeader = ""
    private var clientHeader = ""
    /**
     * Stays -1 until a ticket enables reporting; since enabled needs reportIntervalMs() > 0, a
     * started session always has a positive interval here.
     */
    private var timerInterval: Long = -1

    /**
     * send overwrites it before each task is made, and the task copies it at construction.
     */
    private var currentJson = JSONObject() // Store json send to onlineEndpoint(@wireUrl)

    /**
     * Builds the fields every event shares. Duration starts at 0 and only the VOD paths overwrite
     * it, so live events report duration 0. The time value is wall clock milliseconds when the
     * payload is built, not when the request goes out.
     */
    @Throws(JSONException::class)
    private fun baseData(type: String): JSONObject {
        val json = JSONObject()
        json.put(propertySessionId, sessionId)
        json.put(propertyEventType, type)
        json.put(propertyTime, Date().time)
        json.put(propertyDuration, 0L)
        return json
    }

    /**
     * A new task serves each send. It keeps the payload, URL and headers as they are when send
     * makes it, so a later send or a new ticket that lands before doInBackground runs does not
     * change an event already sent.
     */
    private fun asyncTask() = object : CoroutineAsyncTask() {
        private val currentJson = this@WireStatisticsModule.currentJson
        private val wireUrl = this@WireStatisticsModule.wireUrl
        private val authHeader = this@WireStatisticsModule.authHeader
        private val clientHeader = this@WireStatisticsModule.clientHeader
        private val xProfileHeader = this@WireStatisticsModule.xProfileHeader

        // Any exception from building or executing the request is caught and dropped, so a failed
        // event is neither retried nor reported; the result comes from the base class either way.
        override fun doInBackground(): JSONObject {
            try {
                val body = currentJson.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

                // authHeader is "Bearer " plus the token chosen in onTicketInit; the Client header
                // is always added, even when empty.
                val request = Request.Builder()
                    .url(wireUrl)
                    .method("POST", body)
                    .post(body)
                    .addHeader("Authorization", authHeader)
                    .addHeader("Client", clientHeader)

                // X-Profile is left out when empty; onTicketInit maps a missing value to "" so
                // this check covers both.
                if (xProfileHeader.isNotEmpty()) {
                    request.addHeader("X-Profile", xProfileHeader)
                }

                // execute() blocks until the server answers. The status is not checked; closing
                // the body releases the connection, as OkHttp expects once a response is no longer
                // read.
                val call = ViewUtils.httpClient.newCall(request.build())
                val response = call.execute()
                response.body?.close()
            } catch (x: Exception) {
            }
            return super.doInBackground()
        }
    }

    /**
     * The field must be set before asyncTask() is called, because the task copies currentJson at
     * construction; reversing the two lines would post the previous payload.
     */
    private fun send(json: JSONObject) {
        currentJson = json
        asyncTask().execute()
    }

    /**
     * Guarded by enabled and isSessionStarted, so endStatistics, onReleased, onRequestClosePlayer
     * and STATE_ENDED together send only one SESSION_END per session.
     */
    private fun sessionEnd() {
        if (enabled && isSessionStarted) {
            isSessionStarted = false
            // Clearing the flag first also ends the timer loop's while condition, and cancelling
            // stops a pending delay from firing one more progress event after the end.
            stopProgressTimer() // Stop the progress timer

            try {
                val json = baseData(eventTypeSessionEnd)
                // VOD example: position 120000 and duration 3600000 give {sessionId, type
                // SESSION_END, time, position 120000, duration 3600000}. A negative VOD position
                // leaves position out and duration at 0.
                if (!isLive && position >= 0) {
                    json.put(propertyPosition, position)
                    json.put(propertyDuration, duration)
                }
                // Live events always report position 0, and duration keeps baseData's 0.
                if (isLive) {
                    json.put(propertyPosition, 0)
                }
                send(json)
                // Only reached when send returned; if building the JSON threw, enabled stays true,
                // though isSessionStarted is already false.
                enabled = false
            } catch (x: Exception) {
            }
        }
    }

    /**
     * Sends at most one event per call, since the live and VOD branches exclude each other; a VOD
     * position below 0 sends nothing.
     */
    internal fun sessionProgress() {
        if (enabled && isSessionStarted && !isSendingProgress) {
            // The flag is cleared at the end of this call, before the request made by send
            // finishes, so it only blocks a nested call while this one runs.
            isSendingProgress = true
            try {
                if (isLive) {
                    val json = baseData(eventTypeProgress)
                    json.put(propertyPosition, 0)
                    send(json)
                }
                if (!isLive && position >= 0) {
                    val json = baseData(eventTypeProgress)
                    json.put(propertyPosition, position)
                    json.put(propertyDuration, duration)
                    send(json)
                }
            } catch (x: Exception) {
            }
            isSendingProgress = false
        }
    }

    /**
     * Only the first call after a ticket sends anything; isSessionStarted is set after send, so if
     * building the event throws, the session counts as not started and the next STATE_READY tries
     * again.
     */
    private fun sessionStart() {
        if (enabled && !isSessionStarted) {
            try {
                val json = baseData(eventTypeSessionStart)
                if (!isLive && position >= 0) {
                    json.put(propertyPosition, position)
                    json.put(propertyDuration, duration)
                }
                if (isLive) {
                    json.put(propertyPosition, 0)
                }
                send(json)
                isSessionStarted = true
            } catch (x: Exception) {
            }
        }
    }

    /**
     * Each call launches a new loop without cancelling an old one, so callers stop the previous
     * timer first when a session is already running.
     */
    private fun startProgressTimer() {
        progressTimerJob = CoroutineScope(Dispatchers.Default).launch {
            // The condition is checked before each delay, so a loop started while no session is
            // running exits at once. Example: interval 30000 sends progress about every 30 seconds
            // after the first delay.
            while (isSessionStarted) {
                delay(timerInterval)
                // sessionProgress runs on the main thread, the same thread as the player callbacks
                // that change the session fields.
                withContext(Dispatchers.Main) {
                    sessionProgress()
                }
            }
        }
    }

    private fun stopProgressTimer() {
        progressTimerJob?.cancel()
        progressTimerJob = null
    }

    /**
     * This callback and the other empty overrides below only satisfy the base type; only the
     * state, progress, pause, resume, end, release, close and ticket-init callbacks change
     * reporting.
     */
    override fun onAudioCodecError(eventTime: AnalyticsListener.EventTime, audioCodecError: Exception) {
    }

    override fun onAudioDecoderInitialized(eventTime: AnalyticsListener.EventTime, decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {

    }

    @Deprecated("Deprecated in Java")
    override fun onAudioDecoderInitialized(eventTime: AnalyticsListener.EventTime, decoderName: String, initializationDurationMs: Long) {

    }

    override fun onAudioDecoderReleased(eventTime: AnalyticsListener.EventTime, decoderName: String) {
    }

    /**
     * The arguments are ignored; content position and duration are read from corePlayer, so the
     * values do not depend on how the caller computed its own.
     */
    override fun onProgressChanged(position: Long, duration: Long, fromUser: Boolean) {
        this.position = corePlayer.contentPosition
        this.duration = corePlayer.contentDuration
    }

    /**
     * The end reason is not reported; every reason leads to the same SESSION_END.
     */
    override fun endStatistics(endReason: Int) {
        sessionEnd()
    }

    /**
     * Pausing stops only the timer; the session stays started, so resuming restarts progress
     * without a new SESSION_START.
     */
    override fun pauseStatistics() {
        stopProgressTimer()
    }

    /**
     * After an end or before a start, there is no session to report, so no timer is launched.
     */
    override fun resumeStatistics() {
        if (isSessionStarted) {
            startProgressTimer()
        }
    }

    /**
     * Player state changes drive start and progress only while a ticket has enabled reporting.
     */
    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
        if (!enabled) {
            return
        }

        when (state) {
            Player.STATE_READY -> {
                // Returning to READY, for example after buffering or a seek, restarts the interval
                // and sends one progress event at once; stopping first keeps two loops from
                // running side by side.
                if (isSessionStarted) {
                    stopProgressTimer()
                    startProgressTimer()
                    sessionProgress()
                } else {
                    // The session starts before the timer so the new loop sees isSessionStarted
                    // true; if the start failed, the loop exits at once.
                    sessionStart()
                    startProgressTimer()
                }
            }
            Player.STATE_ENDED -> {
                // Makes the end event report the whole content as watched: duration 3600000 gives
                // position 3600000.
                position = duration
                sessionEnd()
            }
            else -> {
            }
        }
    }

    override fun onReleased() {
        sessionEnd()
    }

    override fun onRequestClosePlayer() {
        sessionEnd()
    }

    /**
     * A new ticket first closes a session still open from the previous ticket, which sends its end
     * event with the old URL and headers before they are replaced below.
     */
    override fun onTicketInit(ticket: Ticket) {
        if (isSessionStarted && sessionId.isNotEmpty()) {
            sessionEnd()
        }
        // Reset even when sessionEnd was skipped or failed, so the new ticket always starts with
        // no session.
        isSessionStarted = false

        val wire: WireTracking = ticket.tracking.videotracking()
        // Both conditions are needed: a ticket with tracking enabled but an interval of 0 leaves
        // reporting off. When disabled, the old URL, headers and id are kept but never used.
        enabled = wire.enabled() && wire.reportIntervalMs() > 0
        if (enabled) {
            sessionId = wire.sessionId()
            wireUrl = wire.onlineEndpoint()
            isLive = wire.isLive
            val assetConfig = playerConfiguration.assetConfig
            // The token comes from the AnalyticsSession in oneConfiguration when that is set,
            // otherwise from the asset config's default token.
            val token = if (assetConfig != null) {
                val oneConfiguration = assetConfig.oneConfiguration
                if (oneConfiguration != null) (oneConfiguration as AnalyticsSession).token else assetConfig.defaultToken
            } else {
                null
            }
            authHeader = "Bearer $token"
            // A missing profile header becomes "", which the request builder treats as "leave
            // X-Profile out".
            xProfileHeader = wire.xProfileHeader() ?: ""
            clientHeader = wire.clientHeader()
            timerInterval = wire.reportIntervalMs()
        }
    }

    override fun onAudioAttributesChanged(eventTime: AnalyticsListener.EventTime, audioAttributes: AudioAttributes) {
    }

    override fun onAudioEnabled(eventTime: AnalyticsListener.EventTime, decoderCounters: DecoderCounters) {
    }

    override fun onAudioDisabled(eventTime: AnalyticsListener.EventTime, decoderCounters: DecoderCounters) {
    }

    override fun onAudioInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {
    }

    @Deprecated("Deprecated in Java")
    override fun onAudioInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format) {
    }

    override fun onAudioLanguageSelected(language: String, userSelected: Boolean) {

    }

    override fun onAudioPositionAdvancing(eventTime: AnalyticsListener.EventTime, playoutStartSystemTimeMs: Long) {

    }

    override fun onAudioSessionIdChanged(eventTime: AnalyticsListener.EventTime, sessionId: Int) {

    }

    override fun onAudioSinkError(eventTime: AnalyticsListener.EventTime, audioSinkError: Exception) {
    }

    override fun onAudioUnderrun(eventTime: AnalyticsListener.EventTime, bufferSize: Int, bufferSizeMs: Long, elapsedSinceLastFeedMs: Long) {
    }

    override fun onAvailableCommandsChanged(eventTime: AnalyticsListener.EventTime, availableCommands: Player.Commands) {
    }

    override fun onBandwidthEstimate(eventTime: AnalyticsListener.EventTime, totalLoadTimeMs: Int, totalBytesLoaded: Long, bitrateEstimate: Long) {
    }

    override fun onDeviceInfoChanged(eventTime: AnalyticsListener.EventTime, deviceInfo: DeviceInfo) {
    }

    override fun onDeviceVolumeChanged(eventTime: AnalyticsListener.EventTime, volume: Int, muted: Boolean) {
    }

    override fun onDownstreamFormatChanged(eventTime: AnalyticsListener.EventTime, mediaLoadData: MediaLoadData) {
    }

    override fun onDroppedVideoFrames(eventTime: AnalyticsListener.EventTime, droppedFrames: Int, elapsedMs: Long) {
    }

    /**
     * Errors send no event; a session is ended only by the end, release, close and STATE_ENDED
     * paths.
     */
    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
    }

    override fun onPlayerErrorChanged(
        eventTime: AnalyticsListener.EventTime,
        error: PlaybackException?
    ) {
    }

    override fun onError(error: ExoPlaybackException) {

    }

    override fun onEvents(player: Player, events: AnalyticsListener.Events) {
    }

    override fun onIsLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) {
    }

    override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
    }

    override fun onLoadCanceled(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
    }

    override fun onLoadCompleted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
    }

    override fun onLoadError(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData, error: IOException, wasCanceled: Boolean) {
    }

    override fun onLoadStarted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
    }

    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) {
    }

    override fun onMaxSeekToPreviousPositionChanged(eventTime: AnalyticsListener.EventTime, maxSeekToPreviousPositionMs: Long) {
    }

    override fun onMediaItemTransition(eventTime: AnalyticsListener.EventTime, mediaItem: MediaItem?, reason: Int) {
    }

    override fun onMediaMetadataChanged(eventTime: AnalyticsListener.EventTime, mediaMetadata: MediaMetadata) {
    }

    override fun onMetadata(eventTime: AnalyticsListener.EventTime, metadata: Metadata) {
    }

    override fun onPlayWhenReadyChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, reason: Int) {
    }

    override fun onPlaybackParametersChanged(eventTime: AnalyticsListener.EventTime, playbackParameters: PlaybackParameters) {
    }

    override fun onPlaybackSuppressionReasonChanged(eventTime: AnalyticsListener.EventTime, playbackSuppressionReason: Int) {
    }

    /**
     * The player release reported here sends nothing; onReleased is the override that ends the
     * session.
     */
    override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) {
    }

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, playbackState: Int) {
    }

    override fun onPlaylistMetadataChanged(eventTime: AnalyticsListener.EventTime, playlistMetadata: MediaMetadata) {
    }

    override fun onPositionDiscontinuity(eventTime: AnalyticsListener.EventTime, oldPositionInfo: Player.PositionInfo, newPositionInfo: Player.PositionInfo, reason: Int) {
    }

    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(eventTime: AnalyticsListener.EventTime, reason: Int) {
    }

    override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime, output: Any, renderTimeMs: Long) {
    }

    override fun onRepeatModeChanged(eventTime: AnalyticsListener.EventTime, repeatMode: Int) {
    }

    override fun onSeekBackIncrementChanged(eventTime: AnalyticsListener.EventTime, seekBackIncrementMs: Long) {
    }

    override fun onSeekForwardIncrementChanged(eventTime: AnalyticsListener.EventTime, seekForwardIncrementMs: Long) {
    }

    @Deprecated("Deprecated in Java")
    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {
    }

    override fun onShuffleModeChanged(eventTime: AnalyticsListener.EventTime, shuffleModeEnabled: Boolean) {
    }

    override fun onSkipSilenceEnabledChanged(eventTime: AnalyticsListener.EventTime, skipSilenceEnabled: Boolean) {
    }

    override fun onStateChanged(state: Int, playWhenReady: Boolean, playInBackground: Boolean) {
    }

    override fun onSurfaceSizeChanged(eventTime: AnalyticsListener.EventTime, width: Int, height: Int) {
    }

    override fun onTextLanguageSelected(language: String, userSelected: Boolean) {
    }

    /**
     * An updated ticket does not change the URL, headers or interval; only onTicketInit reads the
     * tracking settings.
     */
    override fun onTicketUpdated(ticket: Ticket) {
    }

    override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime, reason: Int) {
    }

    override fun onTimelineEvent(timelineItem: TimelineItem) {
    }

    override fun onTrackSelectionParametersChanged(eventTime: AnalyticsListener.EventTime, parameters: TrackSelectionParameters) {
    }

    override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {
    }

    override fun onUpstreamDiscarded(eventTime: AnalyticsListener.EventTime, mediaLoadData: MediaLoadData) {
    }

    override fun onVideoCodecError(eventTime: AnalyticsListener.EventTime, videoCodecError: Exception) {
    }

    override fun onVideoDecoderInitialized(eventTime: AnalyticsListener.EventTime, decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {
    }

    @Deprecated("Deprecated in Java")
    override fun onVideoDecoderInitialized(eventTime: AnalyticsListener.EventTime, decoderName: String, initializationDurationMs: Long) {
    }

    override fun onVideoDecoderReleased(eventTime: AnalyticsListener.EventTime, decoderName: String) {
    }

    override fun onVideoEnabled(eventTime: AnalyticsListener.EventTime, decoderCounters: DecoderCounters) {
    }

    override fun onVideoDisabled(eventTime: AnalyticsListener.EventTime, decoderCounters: DecoderCounters) {
    }

    override fun onVideoFrameProcessingOffset(eventTime: AnalyticsListener.EventTime, totalProcessingOffsetUs: Long, frameCount: Int) {
    }

    override fun onVideoInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {
    }

    @Deprecated("Deprecated in Java")
    override fun onVideoInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format) {
    }

    override fun onVideoSizeChange(videoSizeInDp: Float) {
    }

    @Deprecated("Deprecated in Java")
    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
    }

    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
    }

    override fun onVolumeChanged(eventTime: AnalyticsListener.EventTime, volume: Float) {
    }

    override fun onInteractionEvent(event: InteractionEvent) {
    }

    override fun onInteractionPresentedEvent(event: InteractionEvent) {
    }

    override fun onClickTvGuideInMiniEpg() {
    }

    override fun onControllerVisibilityChanged(visibility: Boolean) {
    }

    @Deprecated("Deprecated in Java")
    override fun onCues(eventTime: AnalyticsListener.EventTime, cues: List<Cue>) {
    }

    override fun onCues(eventTime: AnalyticsListener.EventTime, cueGroup: CueGroup) {
    }

    override fun onDvbSubtitleViewVisibilityChanged(visibility: Boolean) {
    }

    override fun onDrmKeysLoaded(eventTime: AnalyticsListener.EventTime) {
    }

    override fun onDrmKeysRemoved(eventTime: AnalyticsListener.EventTime) {
    }

    override fun onDrmKeysRestored(eventTime: AnalyticsListener.EventTime) {
    }

    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime, state: Int) {
    }

    override fun onDrmSessionManagerError(eventTime: AnalyticsListener.EventTime, error: Exception) {
    }

    @Deprecated("Deprecated in Java")
    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime) {
    }

    override fun onDrmSessionReleased(eventTime: AnalyticsListener.EventTime) {
    }

    override fun onVideoContentStart() {
    }

    override fun onVideoAdStart(ad: CoreAd) {
    }

    override fun onPlayerSwitch(hasNext: Boolean) {
    }

    override fun onPlayClicked() {
    }

    override fun onPauseClicked() {
    }

    override fun onRestartDevice() {
    }

    override fun onPrepareMediaStart(request: RequestPlayOptions) {
    }

    override fun onPrepareStart() {
    }

    /**
     * Loading a ticket sends nothing; settings take effect only when onTicketInit runs.
     */
    override fun onTicketLoading() {
    }
}
