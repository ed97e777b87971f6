/*
 * Adapts a live TV session (SessionLive, created through the STB manager's avplayerManager) to the
 * AbstractPlayer interface that the rest of the player expects. Public calls from any thread
 * become messages on a dedicated HandlerThread. There, PlayerHandler creates the session once the
 * STB manager is ready, tunes to the ticket's manifest URL, and applies the sideband stream id,
 * the subtitle OSD surface and the audio and subtitle choices. Native events and state changes
 * come back through the same queue, are checked against the current session, and become Player
 * states, playWhenReady flags and DvbPlayerException errors. Listeners are then notified on the
 * main looper. The video surface bypasses the queue and goes straight to TvInputHardwareManager.
 */
package se.dalnodex.player.dvb

import se.dalnodex.player.tracks.AudioLanguageCallback
import se.dalnodex.player.tracks.SubtitleAccessibilityType
import se.dalnodex.common.timeline.TimelineAds
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
import se.dalnodex.player.configuration.PlayerConfiguration
import se.dalnodex.player.configuration.AssetConfig as VideoConfiguration
import events.MediaStartMetadata
import events.PlayerEventMetadata
import com.google.android.exoplayer2.metadata.Metadata
import playback.RequestPlayOptions
import se.dalnodex.player.plugin.VideoSizeListener
import thumbnail.ThumbnailData
import player.tracks.LanguageTrack
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.sagemcom.stb.avplayer.Avplayer
import com.sagemcom.stb.avplayer.SessionLive
import se.b17g.player.drm.PlayerApiCallbacks
import se.b17g.player.drm.PlayerCore
import se.b17g.player.drm.base.AbstractPlayer
import se.dalnodex.common.enums.AudioHDMIStatus
import se.dalnodex.common.enums.MemoryUsage
import se.dalnodex.common.exceptions.DvbPlayerException
import se.dalnodex.common.providers.PlayableItem
import se.dalnodex.common.tickets.Ticket
import se.dalnodex.player.dvb.stbmgr.StbManagerBoss
import se.dalnodex.player.dvb.surfaceinject.HwInfoInjection
import se.dalnodex.player.dvb.surfaceinject.TvInputHardwareManager
import se.dalnodex.player.dvb.surfaceinject.header.TvStreamConfigCompat
import se.dalnodex.player.dvb.tif.DummyTvInputService
import se.dalnodex.player.dvb.util.CmdFuture
import se.dalnodex.player.dvb.util.SagemPlayerUtil
import com.sagemcom.stb.avplayer.PlayerEvent
import android.content.ComponentName
import android.content.Context
import android.media.tv.TvInputInfo
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Keeps no seekable timeline: the duration and position getters return fixed unset or -1 values,
 * and isPlayingLive is always true.
 */
class DvbPlayer(private val context: Context, private val playerAPICallbacks: PlayerApiCallbacks) :
    AbstractPlayer() {

    /**
     * Owns the TV input hardware that receives the video surface; the hardware is acquired in init
     * and delivers stream configs through tifHwManagerListener.
     */
    private val tvInputHwMgr = TvInputHardwareManager(context)

    /**
     * Set by release and releasePlayerButNotSurface, and cleared only by
     * clearResourcesBeforeApiLoad. While it is true, new video and subtitle surfaces are ignored
     * and isReleased reports true. It is volatile because surface callbacks read it on the UI
     * thread.
     */
    @Volatile
    private var isReleasing = false

    /**
     * The latest non-empty-or-empty config array from the hardware manager. Only element 0's
     * streamId is used, as the session's sideband id.
     */
    private var streamConfigs: Array<TvStreamConfigCompat>? = null
    private val stbManagerBoss = StbManagerBoss(context)

    /**
     * Started at construction, so the handler below always has a live looper; release ends it with
     * quitSafely.
     */
    private val playerThread = HandlerThread("PlayerThread").apply { start() }
    /**
     * All session work runs here one message at a time, so sagemPlayer is only created, tuned and
     * cleaned up in queue order.
     */
    private val handler = PlayerHandler(playerThread.looper)

    /**
     * Copy-on-write sets ignore duplicate adds, and they let the main thread iterate over a
     * snapshot while other threads add or remove listeners.
     */
    private val internalListener = CopyOnWriteArraySet<Player.Listener>()
    private val analyticsListener = CopyOnWriteArraySet<AnalyticsListener>()
    /**
     * Every listener callback is posted here, so listeners always run on the main thread,
     * whichever thread raised the event.
     */
    private val notifyHandler = Handler(Looper.getMainLooper())

    /**
     * Last state reported to listeners. notifyStateChanged compares against it to drop repeats; it
     * is volatile because the caller, player and main threads all read it.
     */
    @Volatile
    private var currentPlaybackState: Int = Player.STATE_IDLE

    /**
     * Starts true and is reset to true when the session is torn down; only native states 4 and 6,
     * or those resets, change it.
     */
    @Volatile
    private var currentPlayWhenReady: Boolean = true

    /**
     * Kept from onApiLoaded so that resumeAfterSuspend and setPlayWhenReady(true) can tune the
     * same stream again.
     */
    @Volatile
    private var ticket: Ticket? = null

    /**
     * Also read on the player thread when event 512 arrives, to apply track selection to the
     * running stream.
     */
    @Volatile
    private var videoConfiguration: VideoConfiguration? = null

    /**
     * Null configs are ignored. Non-null ones are stored right away on the calling thread and then
     * forwarded to the player thread, which applies the sideband id if a session exists.
     */
    private val tifHwManagerListener = TvInputHardwareManager.Listener {
        if (it != null) {
            this.streamConfigs = it
            val msg = handler.obtainMessage(MSG_STREAM_CFG, it)
            handler.sendMessage(msg)
        }
    }

    /**
     * Only the two listed disconnect reasons produce a critical error; any other reason is
     * ignored.
     */
    private var serviceManagerListener = object : StbManagerBoss.StbManagerListener {
        override fun onStbManagerDisconnected(
            serviceDisconnectedReason: StbManagerBoss.ServiceDisconnectedReason,
        ) {
            IllegalStateException("stack detective")
            // Each mapped reason goes through notifyCriticalError, which stops playback, reports
            // the error and moves the state to IDLE.
            when (serviceDisconnectedReason) {
                StbManagerBoss.ServiceDisconnectedReason.SERVICE_DISCONNECTED ->
                    notifyCriticalError(DvbPlayerException.Companion.ErrorType.STB_MANAGER_SERVICE_DISCONNECTED)
                StbManagerBoss.ServiceDisconnectedReason.SERVICE_BINDING_LOST ->
                    notifyCriticalError(DvbPlayerException.Companion.ErrorType.STB_MANAGER_SERVICE_BINDING_LOST)
                else -> {}
            }
        }
    }

    /**
     * Builds a TvInputInfo for the DummyTvInputService component, injects hardware info into the
     * builder, and acquires the hardware with it. The listener is added after the acquire call.
     */
    init {
        val componentName = ComponentName(context, DummyTvInputService::class.java)
        val builder = TvInputInfo.Builder(context, componentName)
        HwInfoInjection(context).setTvInputHardwareInfo(builder)
        // Hardware acquisition runs synchronously in the constructor; stream configs arrive later
        // through tifHwManagerListener.
        tvInputHwMgr.acquireHardware(builder.build())
        tvInputHwMgr.addListener(tifHwManagerListener)

        stbManagerBoss.addListener(serviceManagerListener)
    }

    /**
     * Acts as both the message handler and the native callback target. Native callbacks are
     * re-posted as messages, so they run in order with the commands.
     */
    inner class PlayerHandler(looper: Looper) : Handler(looper), Avplayer.OnEventListener,
        Avplayer.OnStateChangedListener {

        /**
         * Null until maybeInitPlayer succeeds, and set back to null by release and
         * halfReleaseImmediately. isInitialized and getCurrentVideoFormat read it from outside the
         * player thread.
         */
        var sagemPlayer: SessionLive? = null
        /**
         * Remembered so a session created later still gets the OSD surface set before it existed.
         */
        var subtitleOutputSurface: Surface? = null

        /**
         * Returns true ONLY if player != null, else false
         */
        private fun maybeInitPlayer(): Boolean {
            // Already initialized
            sagemPlayer?.let { return true }

            // The session can only be created after the STB manager service has connected; tune
            // retries until then.
            val stbMgr = stbManagerBoss.getStbMgr()
            if (!stbMgr.isReady) {
                return false // Still waiting for service connection
            }

            // A fresh session registers this handler for both event and state callbacks. It
            // receives any sideband id and subtitle surface that arrived earlier, so config,
            // surface and tune may come in any order.
            val sagemPlayer = stbMgr.avplayerManager.createSessionLive()
            // Register listener to get avplayer updates
            sagemPlayer.registerCallback(this, this)
            // An empty array leaves the sideband unset, as in handleStreamCfg.
            streamConfigs?.let {
                if (it.isNotEmpty()) {
                    val sidebandId = it[0].streamId
                    sagemPlayer.setSideband(sidebandId)
                }
            }
            subtitleOutputSurface?.let {
                sagemPlayer.setOsd(it)
            }
            this.sagemPlayer = sagemPlayer

            return true
        }

        /**
         * Dispatches on msg.what. obj carries the typed payload, and for native callbacks arg1
         * carries the event or state code. MSG_STOP and MSG_PAUSE share one path, so pausing a
         * live stream stops it.
         */
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_START -> {
                    tune(msg.obj as String)
                }

                // A pause does not keep the stream; resuming through setPlayWhenReady(true) tunes
                // again from the stored ticket.
                MSG_STOP, MSG_PAUSE -> {
                    stop()
                }


                MSG_STREAM_CFG -> {
                    handleStreamCfg(msg.obj as Array<TvStreamConfigCompat>?)
                }

                MSG_SET_SUBTITLE_SURFACE -> {
                    setSubtitleOutput(msg.obj as Surface)
                }

                MSG_SELECT_AUDIO_SUBTITLE -> {
                    selectAudioSubtitleTrack(msg.obj as VideoConfiguration)
                }

                MSG_GET_SUBTITLE_OPTIONS -> {
                    getSubtitleOptions(msg.obj as CmdFuture<MutableList<LanguageTrack>>)
                }

                MSG_GET_AUDIO_OPTIONS -> {
                    getAudioOptions(msg.obj as CmdFuture<List<LanguageTrack>>)
                }

                MSG_SAGEM_EVENT -> {
                    handleEvent(msg.obj as Avplayer, msg.arg1)
                }

                MSG_SAGEM_STATE_CHG -> {
                    handleState(msg.obj as Avplayer, msg.arg1)
                }

                MSG_RELEASE -> {
                    release()
                }

                else -> {}
            }
        }

        /**
         * May be called on a native thread; the Avplayer instance is passed along so handleEvent
         * can ignore events from an older session.
         */
        override fun onEvent(avplayer: Avplayer?, event: Int) {
            sendMessage(obtainMessage(MSG_SAGEM_EVENT, event, -1, avplayer))
        }

        override fun onStateChanged(avplayer: Avplayer?, newState: Int) {
            sendMessage(obtainMessage(MSG_SAGEM_STATE_CHG, newState, -1, avplayer))
        }

        /**
         * Unlike the hardware listener, this also pushes the sideband id into an existing session.
         * A config that arrives after the session was created still takes effect.
         */
        private fun handleStreamCfg(streamConfigs: Array<TvStreamConfigCompat>?) {
            streamConfigs ?: return

            this@DvbPlayer.streamConfigs = streamConfigs
            if (streamConfigs.isNotEmpty()) {
                val sidebandId = streamConfigs[0].streamId
                val sagemPlayer = this.sagemPlayer
                sagemPlayer?.setSideband(sidebandId)
            }
        }

        /**
         * If the session cannot be created yet, a retry is queued one second later. This call then
         * falls through with sagemPlayer still null, so the start step returns without tuning.
         * release clears any pending retry with removeCallbacksAndMessages.
         */
        fun tune(dvbUrl: String) {
            // Retry later until the STB manager service is ready.
            if (!maybeInitPlayer()) {
                sendMessageDelayed(obtainMessage(MSG_START, dvbUrl), 1_000)
            }

            // Reset the subtitle state before a new program starts.
            (playerAPICallbacks as PlayerCore).setSubtitleEnabled(false)

            // A non-zero result from start is reported as START_FAILURE. A null session returns
            // silently because the retry is already queued.
            val res = sagemPlayer?.start(dvbUrl) ?: return

            if (res != 0) {
                notifyCriticalError(DvbPlayerException.Companion.ErrorType.START_FAILURE)
            }
        }

        /**
         * Fills the future only when a session exists. A track is marked active when its id equals
         * the current subtitle's id; with no current subtitle, none is active.
         */
        private fun getSubtitleOptions(out: CmdFuture<MutableList<LanguageTrack>>) {
            val sagemPlayer = this.sagemPlayer ?: return
            val subtitles = sagemPlayer.subtitleList ?: emptyList()
            val current = sagemPlayer.currentSubtitle

            out.set(subtitles.mapTo(ArrayList<LanguageTrack>()) { subtitle ->
                val active = if (subtitle.id.equals(current?.id)) true else false
                SagemPlayerUtil.subtitleTrackInfoConversion(subtitle, active)
            })
        }

        /**
         * A track is active when its ad flag and language both match the current audio. distinctBy
         * then keeps the first entry for each language and accessibility pair. For example, swe,
         * swe and eng without AD become swe and eng, and the first swe keeps its flag.
         */
        fun getAudioOptions(cmdFuture: CmdFuture<List<LanguageTrack>>) {
            val sagemPlayer = this.sagemPlayer ?: return
            val current = sagemPlayer.currentAudio
            val audios = sagemPlayer.audioList ?: emptyList()

            cmdFuture.set(audios.map { avAudio ->
                val active = current != null &&
                        avAudio.ad == current.ad && avAudio.lang == current.lang
                SagemPlayerUtil.audioTrackInfoConversion(avAudio, active)
            }.distinctBy { Pair(it.language, it.audioAccessibilityType) })
        }

        /**
         * Stores the surface even without a session, so maybeInitPlayer can apply it later; runs
         * on the player thread via MSG_SET_SUBTITLE_SURFACE.
         */
        private fun setSubtitleOutput(surface: Surface?) {
            val sagemPlayer = this.sagemPlayer
            subtitleOutputSurface = surface

            sagemPlayer?.setOsd(surface)
        }

        /**
         * Called directly on the caller's thread, not queued, so the OSD is detached before
         * surfaceDestroyed returns and the holder releases the surface.
         */
        fun clearSubtitleSurfaceImmediately() {
            subtitleOutputSurface = null
            sagemPlayer?.setOsd(null)
        }

        /**
         * Every event is first sent to analytics as PlayerEventMetadata, even one from an older
         * session. Events are named by the PlayerEvent code, or by a fixed fallback string when no
         * code matches.
         */
        private fun handleEvent(obj: Avplayer, event: Int) {
            val player = sagemPlayer
            val eventStr =
                (PlayerEvent.values().firstOrNull { it.code == event } ?: "UNKNOWN_UNKNOWN_UNKNOWN").toString()
            notifyStatisticsWithPlayerEvent(eventStr)
            // Only events from the current session change state or raise errors; events from a
            // session replaced after a suspend stop here.
            val isExpectedPlayer = obj == player
            if (!isExpectedPlayer) {
                return
            }
            // Raw event codes reported by the Sagemcom player
            val newPlaybackState = when (event) {
                // Only 512 changes the playback state here. The second when below handles the side
                // effects, so READY is reported before the first-frame notice.
                512 -> Player.STATE_READY
                else -> null
            }
            newPlaybackState?.let { notifyStateChanged(it) }
            // Maps the remaining native codes: 258 and 261 become RESOURCE_PROBLEM, 2048 and 3072
            // mean buffering, 2306 reports the video format, and the 15xx codes map one-to-one to
            // CAS error types. Codes that are not listed are ignored.
            when (event) {
                258, 261 -> {
                    notifyCriticalError(DvbPlayerException.Companion.ErrorType.RESOURCE_PROBLEM)
                }

                // On 512 the stream has started, so tracks are chosen again from the latest
                // videoConfiguration, now that the session's audio and subtitle lists are filled.
                512 -> {
                    notifyStreamStart()
                    videoConfiguration?.let { selectAudioSubtitleTrack(it) }
                }

                2306 -> {
                    notifyCurrentVideoChanged()
                }

                // Buffering after READY goes through the same repeat check, so a run of these
                // events notifies once.
                2048, 3072 -> {
                    notifyStateChanged(Player.STATE_BUFFERING)
                }

                1538 -> {
                    notifyCriticalError(
                        DvbPlayerException.Companion.ErrorType.CAS_STATUS_NORIGHT
                    )
                }

                1542 -> {
                    notifyCriticalError(
                        DvbPlayerException.Companion.ErrorType.CAS_STATUS_NOT_PROVISIONED
                    )
                }

                1547 -> {
                    notifyCriticalError(
                        DvbPlayerException.Companion.ErrorType.CAS_STATUS_WRONG_CAS
                    )
                }

                1550 -> {
                    notifyCriticalError(
                        DvbPlayerException.Companion.ErrorType.CAS_STATUS_SERVICE_BLACKOUT
                    )
                }

                1551 -> {
                    notifyCriticalError(
                        DvbPlayerException.Companion.ErrorType.CAS_STATUS_GENERAL_ERROR
                    )
                }

                1552 -> {
                    notifyCriticalError(
                        DvbPlayerException.Companion.ErrorType.CAS_STATUS_SECURITY_EXCEPTION
                    )
                }
            }
        }

        /**
         * Applies the same stale-session check as handleEvent. State 0 first sets IDLE and then
         * raises STATE_ERROR; the IDLE inside notifyCriticalError is dropped as a repeat.
         */
        private fun handleState(obj: Avplayer, newState: Int) {
            val isExpectedPlayer = obj == sagemPlayer
            if (!isExpectedPlayer) {
                return
            }

            // Native READY is reported as BUFFERING; Player.STATE_READY is only reported by event
            // 512 in handleEvent.
            val playbackState = when (newState) {
                0 -> Player.STATE_IDLE // ERROR
                3 -> Player.STATE_BUFFERING // READY
                else -> null
            }
            playbackState?.let { notifyStateChanged(it) }

            // Native states 4 and 6 only toggle playWhenReady; the playback state is left as it
            // was.
            when (newState) {
                // ERROR
                0 -> {
                    notifyCriticalError(DvbPlayerException.Companion.ErrorType.STATE_ERROR)
                }

                // STOP
                4 -> {
                    notifyPlayWhenReadyChanged(false)
                }

                // PLAY
                6 -> {
                    notifyPlayWhenReadyChanged(true)
                }
            }
        }

        /**
         * Sends the current video track as ExoPlayer MediaLoadData to onDownstreamFormatChanged;
         * it does nothing if there is no session or no current video.
         */
        private fun notifyCurrentVideoChanged() {
            sagemPlayer?.currentVideo?.let { videoTrack ->
                val mediaLoadData = SagemPlayerUtil.convertVideoTrackToExoPlayerMediaLoadData(videoTrack)
                notifyAnalyticsListener { it.onDownstreamFormatChanged(getEventTime(), mediaLoadData) }
            }
        }

        /**
         * Audio election gets the preferred audio language, the first system locale and whether
         * audio description was asked for. Subtitle election gets the preferred text language and
         * the hard-of-hearing flag.
         */
        private fun selectAudioSubtitleTrack(videoConfig: VideoConfiguration) {
            val player = sagemPlayer ?: return
            val locales = context.resources.configuration.locales
            // The first entry of the system locale list is passed to the audio election along with
            // the preferred language.
            val sysDefaultLocale = locales[0]
            val isRequestedAudioDescription =
                videoConfig.audioCallback == AudioLanguageCallback.AUDIO_DESCRIPTION
            val isSubtitlesForDeaf =
                videoConfig.subtitleType == SubtitleAccessibilityType.HARD_OF_HEARING

            // A null winner leaves the current audio untouched.
            val audioWinner = SagemPlayerUtil.audioTrackElection(
                videoConfig.preferredAudioLanguage,
                sysDefaultLocale,
                isRequestedAudioDescription,
                player.audioList
            )

            audioWinner?.let {
                player.setAudio(16, it)
            }

            // A subtitle winner is set and subtitles are enabled in PlayerCore. tune disabled them
            // before the start, so they are only on while a track is chosen.
            val subtitleWinner = SagemPlayerUtil.subtitleTrackElection(
                videoConfig.preferredTextLanguage,
                isSubtitlesForDeaf, player.subtitleList
            )

            subtitleWinner?.let {
                player.setSubtitle(16, it)
                (playerAPICallbacks as PlayerCore).setSubtitleEnabled(true)
            }

            // With no subtitle winner, the session's subtitle is set to null.
            if (subtitleWinner == null) {
                player.setSubtitle(64, null)
            }
        }

        /**
         * Runs on the calling thread rather than through the queue. It tears down the session and
         * resets the state fields but keeps the listeners, the thread and the surfaces, so a later
         * tune creates a new session.
         */
        fun halfReleaseImmediately() {
            sagemPlayer?.unregisterCallback(this, this)
            sagemPlayer?.cleanup(0)
            sagemPlayer = null

            currentPlaybackState = Player.STATE_IDLE
            currentPlayWhenReady = true
        }

        /**
         * Runs on the player thread through MSG_RELEASE. Unlike halfReleaseImmediately, it also
         * drops every registered listener, so errors or states raised after this reach no one.
         */
        fun release() {
            // Clear listeners
            analyticsListener.clear()
            internalListener.clear()
            val sagemPlayer = this.sagemPlayer
            sagemPlayer?.unregisterCallback(this, this)
            sagemPlayer?.cleanup(0)
            this.sagemPlayer = null

            currentPlaybackState = Player.STATE_IDLE
            currentPlayWhenReady = true
        }

        /**
         * Stops the session but keeps it, so a later MSG_START reuses it through maybeInitPlayer's
         * early return.
         */
        fun stop() {
            sagemPlayer?.stop()
        }
    }

    // Event time for the current moment on an empty timeline
    private fun getEventTime() = EventTime(
        System.currentTimeMillis(), Timeline.EMPTY, 0, null, 0L,
        Timeline.EMPTY, 0, null, 0L, 0L
    )

    /**
     * The action is posted and the set is iterated when it runs on the main thread, so a listener
     * added before then still receives it.
     */
    private fun notifyAnalyticsListener(exec: (AnalyticsListener) -> Unit) = notifyHandler.post {
        analyticsListener.forEach { exec.invoke(it) }
    }

    /**
     * Same main-thread posting as notifyAnalyticsListener, but for the Player.Listener set.
     */
    private fun notifyInternalListener(exec: (Player.Listener) -> Unit) = notifyHandler.post {
        internalListener.forEach { exec.invoke(it) }
    }

    /**
     * Wraps the event name in PlayerEventMetadata and sends it to analytics through onMetadata.
     */
    private fun notifyStatisticsWithPlayerEvent(event: String) {
        notifyAnalyticsListener { it.onMetadata(getEventTime(), Metadata(PlayerEventMetadata(event))) }
    }

    /**
     * Posts MSG_STOP first, then reports one ExoPlaybackException to both listener sets, then
     * moves to IDLE. When called on the player thread, the stop runs after the current message
     * finishes.
     */
    private fun notifyCriticalError(type: DvbPlayerException.Companion.ErrorType) {
        this.stop()

        // The DvbPlayerException becomes the source cause, so listeners can read the ErrorType
        // from the wrapped cause.
        val exceptionWrapper = ExoPlaybackException.createForSource(
            DvbPlayerException(type),
            1 // default error code
        )

        notifyAnalyticsListener {
            it.onPlayerError(getEventTime(), exceptionWrapper)
        }

        notifyInternalListener {
            it.onPlayerError(exceptionWrapper)
        }

        // Because of the repeat check, a second error while already IDLE still reports the error
        // but sends no new state change.
        notifyStateChanged(Player.STATE_IDLE)
    }

    /**
     * Sends MediaStartMetadata to analytics through onMetadata; onApiLoaded calls it right after
     * tuning starts.
     */
    private fun notifyMediaStart() {
        notifyAnalyticsListener { it.onMetadata(getEventTime(), Metadata(MediaStartMetadata())) }
    }

    /**
     * Event 512 is reported as the first rendered frame to both listener sets, with a placeholder
     * output object and zero render time.
     */
    private fun notifyStreamStart() {
        notifyAnalyticsListener { it.onRenderedFirstFrame(getEventTime(), Any(), 0L) }
        notifyInternalListener { it.onRenderedFirstFrame() }
    }

    /**
     * Only a real change notifies. For example, BUFFERING then 512 sends READY once; a second 512
     * sends nothing. playWhenReady is read when the posted lambda runs, so it reflects any change
     * made in between.
     */
    private fun notifyStateChanged(newState: Int) {
        if (newState != currentPlaybackState) {
            currentPlaybackState = newState
            // Analytics receives both the combined playWhenReady and state callback and the
            // state-only callback.
            notifyAnalyticsListener {
                it.onPlayerStateChanged(getEventTime(), currentPlayWhenReady, newState)
                it.onPlaybackStateChanged(getEventTime(), newState)
            }
            notifyInternalListener { it.onPlayerStateChanged(currentPlayWhenReady, newState) }
        }
    }

    /**
     * Mirrors notifyStateChanged: it sends both callbacks only on a real change of the flag,
     * together with the last reported playback state.
     */
    private fun notifyPlayWhenReadyChanged(playWhenReady: Boolean) {
        if (currentPlayWhenReady != playWhenReady) {
            currentPlayWhenReady = playWhenReady
            notifyAnalyticsListener {
                it.onPlayerStateChanged(getEventTime(), currentPlayWhenReady, currentPlaybackState)
                it.onPlaybackStateChanged(getEventTime(), currentPlaybackState)
            }
            notifyInternalListener { it.onPlayerStateChanged(currentPlayWhenReady, currentPlaybackState) }
        }
    }

    /**
     * BUFFERING is reported at once on the caller's thread, before the player thread handles
     * MSG_START.
     */
    private fun tune(dvbUrl: String) {
        notifyStateChanged(Player.STATE_BUFFERING)
        handler.sendMessage(handler.obtainMessage(MSG_START, dvbUrl))
    }

    override fun addAnalyticsListener(listener: AnalyticsListener) {
        analyticsListener.add(listener)
    }

    override fun removeAnalyticsListener(listener: AnalyticsListener) {
        analyticsListener.remove(listener)
    }

    override fun attachPlugin(listener: VideoSizeListener?) {
        throw UnsupportedOperationException("Should only be used in PlaybackApiPlayer")
    }

    override fun detachPlugin(listener: VideoSizeListener?) {
        throw UnsupportedOperationException("Should only be used in PlaybackApiPlayer")
    }

    /**
     * This is the only place that clears isReleasing, so surfaces are accepted again only after it
     * runs.
     */
    override fun clearResourcesBeforeApiLoad() {
        isReleasing = false
    }

    override fun getManifestTimeDifference() = 0L

    override fun getThumbnails(): ThumbnailData? {
        return null
    }

    override fun getTimelineAds(): TimelineAds? = null

    /**
     * The video surface goes straight to the hardware manager, not through the player thread;
     * surfaceChanged needs no action.
     */
    private val videoSurfaceListener = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            setVideoSurfaceInternal(holder.surface)
        }

        override fun surfaceChanged(
            holder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int,
        ) {
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            tvInputHwMgr.clearSurfaceImmediately()
        }
    }

    /**
     * A null surface always clears the surface, even while releasing; a non-null one is applied
     * only when not releasing.
     */
    private fun setVideoSurfaceInternal(surface: Surface?) {
        if (surface == null) {
            tvInputHwMgr.clearSurfaceImmediately()
        } else if (!isReleasing) {
            tvInputHwMgr.setSurface(surface)
        }
    }

    /**
     * The subtitle surface follows the handler path. A created surface is queued, and a destroyed
     * surface is cleared at once on the UI thread.
     */
    private val subtitleSurfaceListener = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            setSubtitleSurfaceInternal(holder.surface)
        }

        override fun surfaceChanged(
            holder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int,
        ) = Unit

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            clearSubtitleSurfaceImmediately()
        }
    }

    /**
     * Queued so that the surface is stored and set on the session in order with other
     * player-thread work.
     */
    private fun setSubtitleSurfaceInternal(surface: Surface) {
        if (!isReleasing) {
            handler.sendMessage(
                handler.obtainMessage(
                    MSG_SET_SUBTITLE_SURFACE,
                    surface
                )
            )
        }
    }

    /**
     * Delegates to the handler method directly; it does not post a message.
     */
    private fun clearSubtitleSurfaceImmediately() {
        handler.clearSubtitleSurfaceImmediately()
    }

    /**
     * True only while a session exists; this also covers the time between the STB manager becoming
     * ready and the first tune.
     */
    override fun isInitialized() = handler.sagemPlayer != null

    override fun onPauseWhenNotLive(paused: Boolean) {
        IllegalStateException("stack detective")
    }

    override fun onPauseTimeout() {
        IllegalStateException("stack detective")
    }

    override fun onResumeFromPausedState(liveEdge: Boolean) {
        IllegalStateException("stack detective")
    }

    override fun playContentFromCurrentConfiguration(videoConfiguration: VideoConfiguration) {
        IllegalStateException("stack detective")
    }

    override fun handleMessage(message: Message?) {
        IllegalStateException("stack detective")
    }

    /**
     * suspend and softRelease both tear down the session at once and keep the ticket, so
     * resumeAfterSuspend can tune again.
     */
    override fun suspend() {
        handler.halfReleaseImmediately()
    }

    override fun softRelease() {
        handler.halfReleaseImmediately()
    }

    /**
     * Tunes again from the stored ticket and configuration; if either is null, onApiLoaded returns
     * without doing anything.
     */
    override fun resumeAfterSuspend() {
        onApiLoaded(ticket, videoConfiguration)
    }

    /**
     * Queued, so it runs after any command already waiting on the player thread.
     */
    override fun stop() {
        handler.sendMessage(handler.obtainMessage(MSG_STOP))
    }

    /**
     * Stored before queuing so that a later event 512 also uses the new configuration.
     */
    override fun onVideoConfigurationChanged(videoConfiguration: VideoConfiguration) {
        this.videoConfiguration = videoConfiguration
        handler.sendMessage(
            handler.obtainMessage(
                MSG_SELECT_AUDIO_SUBTITLE,
                videoConfiguration
            )
        )
    }

    override fun isOTT() = false

    /**
     * Both arguments must be non-null, or nothing happens. Otherwise they are stored, tuning
     * starts (BUFFERING, then MSG_START), and media-start metadata is posted.
     */
    override fun onApiLoaded(ticket: Ticket?, videoConfiguration: VideoConfiguration?) {
        if (ticket == null || videoConfiguration == null) {
            IllegalStateException()
            return
        }

        this.ticket = ticket
        this.videoConfiguration = videoConfiguration

        // The DVB URL is the ticket stream's manifestUrl.
        tune(ticket.stream.manifestUrl)
        notifyMediaStart()
    }

    override fun playNewContent(item: PlayableItem?, options: RequestPlayOptions?) {
    }

    override fun onViewResume() {
    }

    override fun onMemoryUsageChanged(memoryUsage: MemoryUsage) {
        throw UnsupportedOperationException("Should only be used in PlaybackApiPlayer")
    }

    override fun onHDMIStatusChanged(audioHdmiStatus: AudioHDMIStatus) {
        throw UnsupportedOperationException("Should only be used in PlaybackApiPlayer")
    }

    override fun addListener(listener: Player.Listener) {
        internalListener.add(listener)
    }

    override fun removeListener(listener: Player.Listener) {
        internalListener.remove(listener)
    }

    /**
     * True only when the last reported state is READY and playWhenReady is true.
     */
    override fun isPlaying(): Boolean = getPlaybackState() == Player.STATE_READY && currentPlayWhenReady

    override fun getDuration() = getCurrentDuration()

    override fun getExoPlaybackError(): ExoPlaybackException? = null

    override fun getCurrentManifest() = null

    override fun getPlayerConfiguration(): PlayerConfiguration {
        throw IllegalStateException("stack detective")
    }

    override fun getContentDuration() = C.TIME_UNSET

    override fun getContentPosition() = C.TIME_UNSET

    override fun isPlayingLive() = true

    override fun getCurrentDuration() = -1L

    override fun isPlayingAd() = false

    override fun seekTo(positionMs: Long, windowIndex: Long) {}

    override fun getCurrentWindowIndex() = 0

    override fun getPlayWhenReady() = currentPlayWhenReady

    /**
     * false queues MSG_PAUSE, which stops the session. true tunes again through onApiLoaded
     * instead of resuming in place.
     */
    override fun setPlayWhenReady(playWhenReady: Boolean) {
        if (!playWhenReady) {
            handler.sendMessage(handler.obtainMessage(MSG_PAUSE))
        } else {
            // Resume from pause
            onApiLoaded(ticket, videoConfiguration)
        }
    }

    /**
     * The future is filled on the player thread by getAudioOptions. When no session exists,
     * getAudioOptions never sets it, and a null result from getOrNull becomes an empty list.
     */
    override fun getAudioTracks(): List<LanguageTrack> = handler.run {
        val out = CmdFuture<List<LanguageTrack>>()
        handler.sendMessage(obtainMessage(MSG_GET_AUDIO_OPTIONS, out))
        out.getOrNull() ?: emptyList()
    }

    /**
     * Same round trip as getAudioTracks, but a null result is returned as null, not as an empty
     * list.
     */
    override fun getSubtitleTracks(): List<LanguageTrack>? = handler.run {
        val out = CmdFuture<MutableList<LanguageTrack>>()
        handler.sendMessage(obtainMessage(MSG_GET_SUBTITLE_OPTIONS, out))
        out.getOrNull()
    }

    override fun isReleased() = isReleasing

    override fun getPlaybackState() = currentPlaybackState

    /**
     * Reads sagemPlayer on the calling thread, not through the queue, and converts the current
     * video track to an ExoPlayer Format.
     */
    override fun getCurrentVideoFormat(): Format? = handler.run {
        sagemPlayer?.let { player ->
            player.currentVideo?.let { SagemPlayerUtil.convertVideoTrackToExoPlayerFormat(it) }
        }
    }

    override fun getCurrentPosition() = -1L

    override fun getContentBufferedPosition() = -1L

    /**
     * Leaving the view releases the session but keeps the video surface and the thread.
     */
    override fun onViewPause() {
        releasePlayerButNotSurface()
    }

    /**
     * Sets isReleasing so new surfaces are refused, drops all queued work including a pending tune
     * retry, then queues MSG_RELEASE.
     */
    private fun releasePlayerButNotSurface() {
        isReleasing = true
        // Removing all queued messages first ensures that no queued tune or retry runs after the
        // release.
        handler.removeCallbacksAndMessages(null)
        handler.sendMessage(handler.obtainMessage(MSG_RELEASE))
    }

    /**
     * Full teardown: clears the video surface at once, drops queued work, detaches both service
     * listeners, queues MSG_RELEASE and ends the thread.
     */
    override fun release() {
        isReleasing = true
        tvInputHwMgr.clearSurfaceImmediately()
        // Must come before MSG_RELEASE is queued, or that message would be removed too.
        handler.removeCallbacksAndMessages(null)
        tvInputHwMgr.removeListener(tifHwManagerListener)
        stbManagerBoss.removeListener(serviceManagerListener)
        handler.sendMessage(handler.obtainMessage(MSG_RELEASE))
        // quitSafely still runs MSG_RELEASE, which is already queued, before the looper exits;
        // messages sent after this point are not delivered.
        playerThread.quitSafely()
    }

    override fun isTunnelingEnabled() = false

    override fun clearVideoSurfaceView(surfaceView: SurfaceView?) {
        surfaceView?.holder?.removeCallback(videoSurfaceListener)
        tvInputHwMgr.clearSurfaceImmediately()
    }

    /**
     * A holder that already has a surface is applied at once. Later create and destroy events come
     * through videoSurfaceListener.
     */
    override fun setVideoSurfaceView(surfaceView: SurfaceView?) {
        val holder = surfaceView?.holder
        if (holder == null) {
            tvInputHwMgr.clearSurfaceImmediately()
            return
        }
        holder.addCallback(videoSurfaceListener)
        val surface = holder.surface
        if (surface != null) {
            setVideoSurfaceInternal(surface)
        }
    }

    override fun clearSubtitleSurfaceView(surfaceView: SurfaceView?) {
        surfaceView?.holder?.removeCallback(subtitleSurfaceListener)
        clearSubtitleSurfaceImmediately()
    }

    /**
     * Same pattern as setVideoSurfaceView, but the surface is queued to the player thread and a
     * null holder clears the subtitle OSD.
     */
    override fun setSubtitleSurfaceView(surfaceView: SurfaceView?) {
        val holder = surfaceView?.holder
        if (holder == null) {
            clearSubtitleSurfaceImmediately()
            return
        }
        holder.addCallback(subtitleSurfaceListener)
        val surface = holder.surface
        if (surface != null) {
            setSubtitleSurfaceInternal(surface)
        }
    }

    /**
     * The what codes must differ from one another, because handleMessage dispatches on them alone.
     */
    companion object {
        const val MSG_START = 1
        const val MSG_RELEASE = 2
        const val MSG_STREAM_CFG = 3
        const val MSG_GET_AUDIO_OPTIONS = 4
        const val MSG_GET_SUBTITLE_OPTIONS = 6
        const val MSG_SET_SUBTITLE_SURFACE = 9
        const val MSG_SELECT_AUDIO_SUBTITLE = 8

        /**
         * Native callback codes carry the event or state in arg1 and the reporting Avplayer in
         * obj.
         */
        const val MSG_SAGEM_EVENT = 100
        const val MSG_SAGEM_STATE_CHG = 101
        const val MSG_STOP = 102
        const val MSG_PAUSE = 103
    }
}
