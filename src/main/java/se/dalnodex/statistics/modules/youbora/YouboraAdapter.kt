/*
 * Reports playback of a ContentPlayer to the Youbora adapter base class by listening to both
 * Player.Listener and analytics callbacks. Player state changes drive the view lifecycle:
 * buffering starts a view; ready fires start, join, seek end and buffer end; ended stops the view.
 * A position discontinuity either restarts the view for a new window or begins a seek. Join is
 * held back until a first frame has rendered, an explicit start has come through
 * fireStartIfNeeded(Boolean), and content rather than an ad is playing. Format, dropped-frame and
 * CDN data from analytics events feed the getters the base class reads, and playback errors pass
 * through a chain of exception handlers, with the errorState flag blocking repeat reports through
 * the overridden error methods.
 */
package se.dalnodex.statistics.modules.youbora

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import se.dalnodex.player.configuration.PlayerConfiguration
import com.npaw.youbora.lib6.adapter.PlayerAdapter as AppSettings
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter as BandwidthMeter
import media.AnalyticsCallbacks
import com.google.android.exoplayer2.analytics.AnalyticsListener.Events as EventFlags
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.npaw.youbora.lib6.plugin.Options as YouboraOptions
import com.npaw.youbora.lib6.YouboraLog
import com.npaw.youbora.lib6.YouboraUtil
import android.content.Context
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import java.io.IOException
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import frames.EndCreditFrame
import metadata.StringMetadataEntry as TextFrame
import com.google.android.exoplayer2.metadata.Metadata
import util.ViewUtils
import se.b17g.player.drm.ContentPlayer
import se.dalnodex.statistics.modules.youbora.exhandler.ExoPlaybackExceptionHandler
import se.dalnodex.statistics.modules.youbora.exhandler.RendererExceptionHandler
import se.dalnodex.statistics.modules.youbora.exhandler.SourceExceptionHandler
import se.dalnodex.statistics.modules.youbora.exhandler.UnexpectedExceptionHandler

class YouboraAdapter(
    val context: Context,
    player: ContentPlayer,
    private val options: YouboraOptions,
    configuration: PlayerConfiguration?
) : AppSettings<ContentPlayer>(player), Player.Listener, AnalyticsCallbacks {

    /**
     * Window index of the view in progress, set by fireStart and zeroed by registerListeners;
     * onPositionDiscontinuity compares it with the player's index to tell a new item from a seek.
     */
    var currentWindowIndex: Int = 0

    /**
     * Process-wide meter whose bitrate estimate is returned as throughput, so the
     * onBandwidthEstimate callback is not needed.
     */
    private val bandwidthMeter: BandwidthMeter = BandwidthMeter.getSingletonInstance(context)

    /**
     * Created once by buildQualityProvider during registerListeners; until then every quality
     * getter returns null or an empty rendition.
     */
    private var qualityProvider: PlayerQualityProvider? = null

    /**
     * Last state seen outside ads, read by fireJoin so that a join can pass once the player
     * reports STATE_READY.
     */
    private var currentPlaybackState = Player.STATE_IDLE

    /**
     * Cleared by stopAdapter, after which fireStart does nothing, so a stopped adapter cannot open
     * a new view.
     */
    private var isEnabled = true

    private var playheadZero = 0.1
    /**
     * Content playhead in seconds, kept so getPlayhead can return the last content position while
     * an ad plays.
     */
    private var lastPosition = 0.0
    /**
     * Running total of frames dropped in the current view, reset by reset() when a new view
     * starts.
     */
    private var droppedFrames: Int = 0
    /**
     * "name version" from the configuration, or empty when there is none, giving a version such as
     * 6.8.32--5.2.2 with a null configuration.
     */
    private val clientVersion: String = configuration?.let { "${it.appName} ${it.appVersion}" } ?: ""

    /**
     * True between a fireStart and a stop; fireStart resets counters only when it is false, and
     * play/pause reporting requires it.
     */
    private var isStarted = false

    /**
     * Set only by fireStartIfNeeded(Boolean); fireJoin refuses to send until it is true.
     */
    private var startExplicitlySet = false
    private var isJoined = false
    private var hasRenderedFirstFrame = false

    /**
     * Ad flag from the last fireStartIfNeeded(Boolean) call, checked by the state, join and error
     * paths together with the player's own flag.
     */
    private var isPlayingAd = false
    /**
     * True after a content start, which lets a join go out before the player reaches READY, for
     * example from onRenderedFirstFrame.
     */
    private var joinShouldBeSent = false

    override fun getVersion() = "6.8.32-$clientVersion-${getPlayerVersion()}"

    /**
     * Builds the provider only when none exists, so repeated registerListeners calls keep the
     * formats already collected.
     */
    private fun buildQualityProvider() {
        if (qualityProvider == null) {
            qualityProvider = object : PlayerQualityProvider(player) {
                override fun getBitrate(): Long? {
                    // Format.NO_VALUE means the bitrate is unknown and becomes null rather than a
                    // negative number.
                    return currentVideoFormat?.bitrate?.takeIf { it != Format.NO_VALUE }?.toLong()
                }

                override fun getRendition(): String? {
                    // Missing dimensions fall back to 0 before YouboraUtil builds the rendition
                    // name from width, height and bitrate.
                    val height = currentVideoFormat?.height ?: 0
                    val width = currentVideoFormat?.width ?: 0
                    val bitrate = currentVideoFormat?.bitrate ?: 0
                    return YouboraUtil.renditionName(width, height, bitrate)
                }

                override fun getFramerate(): Double? {
                    val fps = currentVideoFormat?.frameRate
                    // An unknown frame rate is stored as NO_VALUE in float form, so both null and
                    // that value fall through to the base provider's null.
                    if (fps != null && fps != Format.NO_VALUE.toFloat()) {
                        return fps.toDouble()
                    }
                    return super.getFramerate()
                }
            }
        }
    }

    /**
     * Calls the base fireStop directly, bypassing this class's override, so no playhead of -1 is
     * added; it still clears isStarted so the next fireStart resets counters.
     */
    private fun fireStopDefault() {
        super.fireStop(mutableMapOf())
        isStarted = false
    }

    /**
     * Only media and media-initialization loads count as segments; manifests and other load types
     * leave the CDN options untouched.
     */
    private fun isMediaLoadDataOfTypeSegment(mediaLoadData: MediaLoadData): Boolean {
        return (mediaLoadData.dataType == C.DATA_TYPE_MEDIA || mediaLoadData.dataType == C.DATA_TYPE_MEDIA_INITIALIZATION)
    }

    /**
     * readHeaders is true only for completed loads; cancelled and failed loads still clear custom
     * dimension 20 but keep the previous CDN value.
     */
    private fun updateContentCdn(readHeaders: Boolean, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        if (isMediaLoadDataOfTypeSegment(mediaLoadData)) {
            val cdn = if (readHeaders) {
                val header = loadEventInfo.responseHeaders["x-cdn-forward"]
                // Takes the first value of the x-cdn-forward response header; with no header the
                // contentCdn option stays as it was.
                header?.getOrNull(0)
            } else {
                null
            }
            if (cdn != null) options.contentCdn = cdn
            options.contentCustomDimension20 = ""
        }
    }


    /**
     * Tried in this order by categorizeAndFireError, and the first handler returning non-null
     * decides the result, so a source handler's answer wins over the renderer and unexpected
     * handlers.
     */
    private val exoPlaybackExHandlers = arrayOf<ExoPlaybackExceptionHandler>(
        SourceExceptionHandler(::fireFatalError, ::fireEvent, ::reportIgnoredError),
        RendererExceptionHandler(::fireFatalError, ::fireEvent, ::reportIgnoredError, context),
        UnexpectedExceptionHandler(::fireFatalError, ::fireEvent, ::reportIgnoredError)
    )

    /**
     * Handlers call this for errors they choose not to report as fatal; it sends the message as a
     * custom event unless a fatal or regular error has already been recorded.
     */
    private fun reportIgnoredError(message: String) {
        if (!errorState) {
            fireEvent(message, mutableMapOf(), mutableMapOf())
        }
    }

    /**
     * Clears the per-view playhead and dropped-frame state; fireStart calls it only when no view
     * is running.
     */
    private fun reset() {
        playheadZero = 0.1
        lastPosition = 0.0
        droppedFrames = 0
    }

    /**
     * Returns false for a null error and true for a non-ExoPlaybackException without reporting it.
     * For an ExoPlaybackException it returns the first handler's ignored flag, or reports a fatal
     * error itself and returns true. The fallback message joins type, message and cause message
     * with spaces, so an error without a cause ends in a trailing space.
     */
    fun categorizeAndFireError(error: PlaybackException?): Boolean {
        error ?: return false
        if (error is ExoPlaybackException) {
            // Tunnelling state is passed to each handler together with the ad flag so they can
            // pick a category.
            val isTunneled = player?.isTunnelingEnabled ?: false
            for (handler in exoPlaybackExHandlers) {
                handler.handleException(error, isPlayingAd, isTunneled)?.let { isIgnored ->
                    return isIgnored
                }
            }

            // The cause's simple class name becomes the error name, and ViewUtils supplies the
            // category code from the error and ad state.
            val name = error.cause?.javaClass?.simpleName ?: "unknown"
            val code = ViewUtils.getErrorCategory(error, isPlayingAd)
            val message =
                "${error.type} ${error.message} ${error.cause?.message ?: ""}"
            fireFatalError(name, code, message)
        }
        return true
    }

    /**
     * Drops ExoPlaybackException, which goes through categorizeAndFireError instead, and any error
     * after the first, since errorState stays set once true; nothing in this class clears it.
     */
    override fun fireError(name: String?, description: String?, severity: String?, exception: Exception?) {
        if (exception is ExoPlaybackException) return
        if (errorState) return
        errorState = true
        super.fireError(name, description, severity, exception)
    }

    private var errorState = false
    /**
     * Same single-report rule as fireError, shared through the one errorState flag, so a regular
     * error also blocks a later fatal one.
     */
    override fun fireFatalError(name: String?, description: String?, severity: String?, exception: Exception?) {
        if (exception is ExoPlaybackException) return
        if (errorState) return
        errorState = true
        super.fireFatalError(name, description, severity, exception)
    }

    override fun fireJoin(params: Map<String, String>) {
        // All gates must hold: a rendered first frame, an explicit start, no ad, and either a
        // content start or a player in STATE_READY. isJoined then enables pause and resume
        // reporting.
        if (hasRenderedFirstFrame && startExplicitlySet && !isPlayingAd && (joinShouldBeSent || currentPlaybackState == Player.STATE_READY)) {
            super.fireJoin(params)
            isJoined = true
        }
    }

    /**
     * Records the player's window index for later discontinuity checks and resets counters only
     * when no view is open, so repeated calls during one view keep dropped frames and playhead.
     */
    override fun fireStart(params: Map<String, String>) {
        if (isEnabled) {
            if (player != null) {
                currentWindowIndex = player?.currentWindowIndex ?: 0
            }
            if (!isStarted) reset()
            super.fireStart(params)
            isStarted = true
        }
    }

    override fun getPlayerName() = "SampleMediaClient"

    override fun getPlayerVersion() = "5.2.2"

    override fun getAudioCodec(): String? {
        return qualityProvider?.currentAudioFormat?.codecs
    }

    override fun getVideoCodec(): String? {
        return qualityProvider?.currentVideoFormat?.codecs
    }

    override fun getBitrate(): Long? {
        // Null only before the provider exists; afterwards an unknown bitrate is reported as 0.
        return qualityProvider?.let { it.getBitrate() ?: 0L }
    }

    override fun getThroughput(): Long? {
        return bandwidthMeter.bitrateEstimate
    }

    override fun getRendition(): String {
        return qualityProvider?.getRendition() ?: ""
    }

    override fun getIsLive() = player?.isPlayingLive ?: false

    override fun getDroppedFrames(): Int {
        // Reports zero for an empty or negative total.
        if (droppedFrames <= 0) return 0
        return droppedFrames
    }

    override fun getPlayhead(): Double? {
        return if (player != null) {
            // Milliseconds become seconds, for example 12500 ms gives 12.5; the 1.0 fallback
            // applies only if the player is gone by the time of the read.
            val currentPosition = player?.currentPosition?.toDouble()?.div(1000) ?: 1.0
            // During an ad the stored content position is returned unchanged, so the reported
            // playhead freezes where the content stopped.
            if (player?.isPlayingAd == true) lastPosition
            else {
                lastPosition = currentPosition
                lastPosition
            }
        } else null
    }

    override fun getDuration(): Double? {
        // C.TIME_UNSET gives null; the division is on the Long value, so 125900 ms gives 125.0
        // with the fraction dropped.
        return if (player != null) (player?.duration?.takeIf { it != C.TIME_UNSET }?.div(1000))?.toDouble() else null
    }

    override fun getFramesPerSecond(): Double? {
        // Null before the provider exists, otherwise 0.0 when the frame rate is unknown.
        return qualityProvider?.let { it.getFramerate() ?: 0.0 }
    }

    /**
     * Builds the provider before adding listeners so format callbacks have somewhere to store
     * their data.
     */
    override fun registerListeners() {
        currentWindowIndex = 0
        buildQualityProvider()
        player?.addListener(this)
        player?.addAnalyticsListener(this)
    }

    override fun unregisterListeners() {
        player?.removeListener(this)
        player?.removeAnalyticsListener(this)
    }

    /**
     * A start is fired first so that the buffer begin belongs to an open view.
     */
    fun stateChangedBuffering() {
        fireStart()
        fireBufferBegin()
    }

    fun stateChangedEnded() {
        fireStopDefault()
    }

    /**
     * Pause and resume are reported only inside a started and joined view; earlier play-when-ready
     * changes are dropped.
     */
    fun stateChangedPlayWhenReady(isPlaying: Boolean) {
        if (isStarted && isJoined) {
            if (isPlaying) {
                fireResume()
            } else {
                firePause()
            }
        }
    }

    /**
     * The order start, join, seek end, buffer end lets one READY transition open the view, join it
     * and close any pending seek or buffer.
     */
    fun stateChangedReady() {
        fireStart()
        fireJoin()
        fireSeekEnd()
        fireBufferEnd()
    }

    /**
     * Listeners are removed before the stop so no late callback reopens the view, and isEnabled is
     * cleared last so that fireStart does nothing from then on.
     */
    fun stopAdapter() {
        unregisterListeners()
        fireStopDefault()
        isEnabled = false
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Ad playback is excluded by both the player's flag and the flag set by fireStartIfNeeded,
        // and then currentPlaybackState is not updated either.
        if (player?.isPlayingAd == false && !isPlayingAd) {
            currentPlaybackState = playbackState
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    stateChangedBuffering()
                }

                Player.STATE_READY -> {
                    stateChangedReady()
                    stateChangedPlayWhenReady(playWhenReady)
                }

                Player.STATE_ENDED -> {
                    stateChangedEnded()
                }
            }
        }
    }

    /**
     * fireStart itself skips all work when the adapter is disabled, and resets counters only when
     * no view is running.
     */
    fun fireStartIfNeeded() {
        fireStart()
    }

    /**
     * Called from outside with the ad state. Content sets joinShouldBeSent and fires a resume,
     * which the base class may ignore before a join; an ad clears joinShouldBeSent so the join
     * waits until content starts again.
     */
    fun fireStartIfNeeded(isPlayingAd: Boolean) {
        startExplicitlySet = true
        this.isPlayingAd = isPlayingAd
        fireStartIfNeeded()
        if (!isPlayingAd) {
            joinShouldBeSent = true
            fireResume()
        } else joinShouldBeSent = false
    }

    /**
     * Custom event names; within this class only END_CREDIT is fired, from onMetadata.
     */
    companion object {
        const val CUSTOM_EVENT_CONCURRENT_STREAMS = "CONCURRENT_STREAMS"
        const val CUSTOM_EVENT_EXOTIMEOUT = "TIMEOUTEXCEPTION"
        const val CUSTOM_EVENT_AUDIOSESSIONID = "AUDIOSESSIONID"
        const val CUSTOM_EVENT_CAST = "MOVED_TO_CAST"
        const val CUSTOM_EVENT_END_CREDIT = "END_CREDIT"
    }

    /**
     * Holds the latest audio and video formats written by onDownstreamFormatChanged; the base
     * versions return null and the adapter's own provider overrides all three getters.
     */
    open class PlayerQualityProvider(var player: ContentPlayer?) {
        var currentAudioFormat: Format? = null
        var currentVideoFormat: Format? = null

        open fun getBitrate(): Long? {
            return null
        }

        open fun getFramerate(): Double? {
            return null
        }

        open fun getRendition(): String? {
            return null
        }
    }

    /**
     * Formats are taken from onDownstreamFormatChanged instead, so input-format callbacks leave
     * the quality provider untouched.
     */
    override fun onAudioInputFormatChanged(eventTime: EventTime?, format: Format?, decoderReuseEvaluation: DecoderReuseEvaluation?) {
    }

    override fun onVideoInputFormatChanged(eventTime: EventTime?, format: Format?, decoderReuseEvaluation: DecoderReuseEvaluation?) {
    }

    override fun onDroppedVideoFrames(eventTime: EventTime, droppedFrames: Int, elapsedMs: Long) {
        // Frame counts add up across reports, for example 3 then 5 gives 8, until the next view's
        // reset.
        this.droppedFrames+= droppedFrames
    }

    override fun onDownstreamFormatChanged(eventTime: EventTime, mediaLoadData: MediaLoadData) {
        val format = mediaLoadData.trackFormat
        // Only media loads update formats; initialization loads are ignored here even though
        // updateContentCdn counts them as segments.
        if (mediaLoadData.dataType == C.DATA_TYPE_MEDIA) {
            val trackType = mediaLoadData.trackType
            if (trackType == C.TRACK_TYPE_VIDEO) {
                qualityProvider?.currentVideoFormat = format
            }
            if (trackType == C.TRACK_TYPE_AUDIO) {
                qualityProvider?.currentAudioFormat = format
            }
            // default track type: an AVC or HEVC format counts as video
            if (trackType == C.TRACK_TYPE_DEFAULT) {
                if (format?.codecs?.startsWith("avc") == true || format?.codecs?.startsWith("hev") == true) {
                    qualityProvider?.currentVideoFormat = format
                }
            }
        }
    }

    override fun onLoadCanceled(eventTime: EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        updateContentCdn(false, loadEventInfo, mediaLoadData)
    }

    override fun onLoadCompleted(eventTime: EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        updateContentCdn(true, loadEventInfo, mediaLoadData)
    }

    override fun onLoadError(
        eventTime: EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        updateContentCdn(false, loadEventInfo, mediaLoadData)
    }

    override fun onMetadata(eventTime: EventTime, metadata: Metadata) {
        // Every matching entry in one Metadata fires its own event, so several end-credit or text
        // frames give several events.
        for (i in 0 until metadata.length()) {
            when (val entry = metadata[i]) {
                is EndCreditFrame -> {
                    // The end-credit event needs both the frame type check and the isEndCredit
                    // flag.
                    if (entry.type == 4 && entry.data.isEndCredit) {
                        fireEvent(CUSTOM_EVENT_END_CREDIT, mutableMapOf(), mutableMapOf())
                    }
                }

                is TextFrame -> {
                    // the frame text is reported as a custom event name
                    fireEvent(entry.value, mutableMapOf(), mutableMapOf())
                }
            }
        }
    }

    override fun onVideoDecoderReleased(eventTime: EventTime?, decoderName: String?) {
    }

    override fun onEvents(player: Player?, events: EventFlags?) {
    }

    override fun onSurfaceSizeChanged(eventTime: EventTime?, width: Int, height: Int) {
    }

    override fun onPlayerReleased(eventTime: EventTime?) {
    }

    override fun onTimelineChanged(eventTime: EventTime?, reason: Int) {
    }

    @Deprecated(message = "")
    override fun onPlayerStateChanged(eventTime: EventTime?, playWhenReady: Boolean, state: Int) {
    }

    override fun onIsLoadingChanged(eventTime: EventTime?, isLoading: Boolean) {
    }

    override fun onIsPlayingChanged(eventTime: EventTime?, isPlaying: Boolean) {
    }

    override fun onRepeatModeChanged(eventTime: EventTime?, repeatMode: Int) {
    }

    @Deprecated(message = "")
    override fun onPositionDiscontinuity(eventTime: EventTime?, reason: Int) {
    }

    @Deprecated(message = "")
    override fun onSeekStarted(eventTime: EventTime?) {
    }

    override fun onPlaybackParametersChanged(eventTime: EventTime?, playbackParameters: PlaybackParameters?) {
    }

    override fun onMediaItemTransition(eventTime: EventTime?, mediaItem: MediaItem?, reason: Int) {
    }

    override fun onAvailableCommandsChanged(eventTime: EventTime?, availableCommands: Player.Commands?) {
    }

    /**
     * Errors are handled by the Player.Listener onPlayerError, so this analytics variant does
     * nothing and each error is reported once.
     */
    override fun onPlayerError(eventTime: EventTime?, error: PlaybackException?) {
    }

    override fun onPlayerErrorChanged(eventTime: EventTime?, error: PlaybackException?) {
    }

    override fun onPlayWhenReadyChanged(eventTime: EventTime?, playWhenReady: Boolean, reason: Int) {
    }

    override fun onPlaybackSuppressionReasonChanged(eventTime: EventTime?, playbackSuppressionReason: Int) {
    }

    override fun onAudioEnabled(eventTime: EventTime?, decoderCounters: DecoderCounters?) {
    }

    override fun onTracksChanged(eventTime: EventTime?, tracks: Tracks?) {
    }

    override fun onTrackSelectionParametersChanged(eventTime: EventTime?, parameters: TrackSelectionParameters?) {
    }

    @Deprecated(message = "")
    override fun onLoadingChanged(eventTime: EventTime?, isLoading: Boolean) {
    }

    override fun onDrmSessionReleased(eventTime: EventTime?) {
    }

    override fun onShuffleModeChanged(eventTime: EventTime?, shuffleModeEnabled: Boolean) {
    }

    override fun onAudioDecoderReleased(eventTime: EventTime?, decoderName: String?) {
    }

    override fun onUpstreamDiscarded(eventTime: EventTime?, mediaLoadData: MediaLoadData?) {
    }

    override fun onAudioDisabled(eventTime: EventTime?, decoderCounters: DecoderCounters?) {
    }

    override fun onPositionDiscontinuity(
        eventTime: EventTime?,
        oldPosition: Player.PositionInfo?,
        newPosition: Player.PositionInfo?,
        reason: Int,
    ) {
    }

    override fun onSkipSilenceEnabledChanged(eventTime: EventTime?, skipSilenceEnabled: Boolean) {
    }

    /**
     * State reporting runs through onPlayerStateChanged(playWhenReady, playbackState), so this
     * callback stays empty.
     */
    override fun onPlaybackStateChanged(eventTime: EventTime?, state: Int) {
    }

    @Deprecated(message = "")
    override fun onCues(eventTime: EventTime?, cues: List<Cue>?) {
    }

    @Deprecated(message = "")
    override fun onCues(cues: List<Cue>) {
    }

    override fun onCues(eventTime: EventTime?, cues: CueGroup?) {
    }

    override fun onCues(cueGroup: CueGroup) {
    }

    override fun onAudioSinkError(eventTime: EventTime?, audioSinkError: java.lang.Exception?) {
    }

    override fun onDrmKeysLoaded(eventTime: EventTime?) {
    }

    override fun onAudioUnderrun(eventTime: EventTime?, bufferSize: Int, bufferSizeMs: Long, elapsedSinceLastFeedMs: Long) {
    }

    /**
     * Throughput comes from the bandwidth meter singleton, so this estimate is not stored.
     */
    override fun onBandwidthEstimate(eventTime: EventTime?, totalLoadTimeMs: Int, totalBytesLoaded: Long, bitrateEstimate: Long) {
    }

    override fun onVideoCodecError(eventTime: EventTime?, videoCodecError: java.lang.Exception?) {
    }

    override fun onDrmSessionManagerError(eventTime: EventTime?, error: java.lang.Exception?) {
    }

    override fun onMediaMetadataChanged(eventTime: EventTime?, mediaMetadata: MediaMetadata?) {
    }

    override fun onDrmKeysRestored(eventTime: EventTime?) {
    }

    @Deprecated(message = "")
    override fun onVideoDecoderInitialized(
        eventTime: EventTime?,
        decoderName: String?,
        initializedTimestampMs: Long,
    ) {
    }

    override fun onMetadata(metadata: Metadata) {
    }

    override fun onLoadStarted(
        eventTime: EventTime?,
        loadEventInfo: LoadEventInfo?,
        mediaLoadData: MediaLoadData?,
    ) {
    }

    @Deprecated(message = "")
    override fun onDrmSessionAcquired(eventTime: EventTime?) {
    }

    override fun onAudioCodecError(eventTime: EventTime?, audioCodecError: java.lang.Exception?) {
    }

    @Deprecated(message = "")
    override fun onAudioDecoderInitialized(
        eventTime: EventTime?,
        decoderName: String?,
        initializedTimestampMs: Long,
    ) {
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    }

    /**
     * The frame flag is one of fireJoin's gates; a content start that arrived earlier sends its
     * pending join here, once.
     */
    override fun onRenderedFirstFrame() {
        hasRenderedFirstFrame = true
        if (joinShouldBeSent && !isJoined) fireJoin()
    }

    override fun onEvents(player: Player, events: Player.Events) {
    }

    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(reason: Int) {
        YouboraLog.debug("onPositionDiscontinuity")
        // A different window index means a new item: the current view is stopped, and a new one is
        // started and joined. The same index is treated as a seek within the item.
        if ((player?.currentWindowIndex ?: 0) != currentWindowIndex) {
            fireStopDefault()
            fireStart()
            fireJoin()
        } else {
            fireSeekBegin(true)
        }
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    override fun onPlaybackStateChanged(state: Int) {
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    override fun onTracksChanged(tracks: Tracks) {
    }

    @Deprecated(message = "")
    override fun onVideoSizeChanged(
        eventTime: EventTime?,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float,
    ) {
    }

    override fun onVideoSizeChanged(eventTime: EventTime?, videoSize: VideoSize?) {
    }

    /**
     * Views stopped through this override report a playhead of -1; fireStopDefault bypasses it.
     */
    override fun fireStop(params: MutableMap<String, String>) {
        params.put("playhead", "-1")
        super.fireStop(params)
        isStarted = false
    }

    @Deprecated(message = "")
    override fun onVideoInputFormatChanged(
        eventTime: EventTime?,
        format: Format?,
    ) {
    }

    override fun onVideoDecoderInitialized(
        eventTime: EventTime?,
        decoderName: String?,
        initializedTimestampMs: Long,
        initializationDurationMs: Long,
    ) {
    }

    override fun onAudioAttributesChanged(eventTime: EventTime?, audioAttributes: AudioAttributes?) {
    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
    }

    override fun onVideoEnabled(eventTime: EventTime?, decoderCounters: DecoderCounters?) {
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onVideoDisabled(eventTime: EventTime?, decoderCounters: DecoderCounters?) {
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    override fun onDeviceVolumeChanged(eventTime: EventTime?, volume: Int, muted: Boolean) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    }

    /**
     * First-frame handling lives in the no-argument onRenderedFirstFrame, so this analytics
     * variant stays empty.
     */
    override fun onRenderedFirstFrame(eventTime: EventTime?, surface: Any?, renderTimeMs: Long) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onMaxSeekToPreviousPositionChanged(eventTime: EventTime?, maxSeekToPreviousPositionMs: Long) {
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onDeviceInfoChanged(eventTime: EventTime?, deviceInfo: DeviceInfo?) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    @Deprecated(message = "")
    override fun onAudioInputFormatChanged(eventTime: EventTime?, format: Format?) {
    }

    override fun onAudioPositionAdvancing(eventTime: EventTime?, playoutStartSystemTimeMs: Long) {
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
    }

    override fun onAudioSessionIdChanged(eventTime: EventTime?, audioSessionId: Int) {
    }

    override fun onDrmKeysRemoved(eventTime: EventTime?) {
    }

    override fun onPlaylistMetadataChanged(eventTime: EventTime?, playlistMetadata: MediaMetadata?) {
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onVideoFrameProcessingOffset(eventTime: EventTime?, totalProcessingOffsetUs: Long, frameCount: Int) {
    }

    override fun onAudioDecoderInitialized(
        eventTime: EventTime?,
        decoderName: String?,
        initializedTimestampMs: Long,
        initializationDurationMs: Long,
    ) {
    }

    override fun onDrmSessionAcquired(eventTime: EventTime?, state: Int) {
    }

    override fun onSeekBackIncrementChanged(eventTime: EventTime?, seekBackIncrementMs: Long) {
    }

    override fun onSeekForwardIncrementChanged(eventTime: EventTime?, seekForwardIncrementMs: Long) {
    }

    override fun onVolumeChanged(eventTime: EventTime?, volume: Float) {
    }

    override fun onVolumeChanged(volume: Float) {
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    override fun onPlayerError(error: PlaybackException) {
        // The ignored flag returned by categorizeAndFireError is not used here; reporting happens
        // inside that call.
        categorizeAndFireError(error)
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    }

}
