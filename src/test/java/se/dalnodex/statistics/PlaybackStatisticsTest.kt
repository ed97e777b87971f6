package se.dalnodex.statistics

import android.net.Uri
import android.os.Looper
import app.config.EnvironmentConfig
import app.player.PlaybackSpecConfiguration
import backend.BackendStandIn
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.DataSource
import java.time.Duration
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import se.b17g.player.drm.PlaybackApiPlayer
import se.dalnodex.common.providers.PlaybackSpec
import se.dalnodex.gateway.StreamingGatewayV2Loader
import se.dalnodex.neo.TVMAdEngine
import se.dalnodex.player.TVMPlayer
import se.dalnodex.player.api.PlaybackConfig
import se.dalnodex.player.api.PlaybackGateway
import se.dalnodex.player.api.PlaybackListener as GatewayListener
import se.dalnodex.player.configuration.AssetConfigBuilder
import se.dalnodex.player.ui.presenter.MultiPresenter
import se.dalnodex.player.ui.presenter.NGPlayerViewPresenter
import se.dalnodex.player.ui.presenter.PresenterModel
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.npaw.youbora.lib6.plugin.Plugin
import java.lang.reflect.Proxy
import media.PlaybackListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import se.fennerel.teliaplay.mobile.start.ViewTree
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import se.b17g.player.drm.ContentPlayer
import ads.CoreAd
import se.dalnodex.common.exceptions.StreamLimitException
import se.dalnodex.common.stream.HlsStream
import se.dalnodex.common.tickets.Ticket
import se.dalnodex.common.tracking.TicketTracking
import se.dalnodex.common.tracking.WireTracking
import se.dalnodex.common.tracking.YouboraTracking
import se.dalnodex.player.configuration.AssetConfig
import se.dalnodex.player.configuration.PlayerConfiguration
import se.dalnodex.statistics.modules.youbora.YouboraStatisticsModule

/**
 * "A playing stream reports its start, pause, seek, end and errors through the playback statistics modules": the
 * statistics provider the player screen builds gives the player its modules, and the player reports its session to
 * them as it does to every statistics listener (the ticket, the content start, ExoPlayer's state changes, seeks and
 * errors). The Youbora module reports each view to its plugin (the SDK's stand-in keeps what it is sent).
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackStatisticsTest {
    private val playerListeners = LinkedHashSet<Player.Listener>()
    private val analyticsListeners = LinkedHashSet<AnalyticsListener>()
    private var positionMs = 0L
    private val configuration = PlayerConfiguration().apply {
        appName = "App"
        appVersion = "1.0"
        assetConfig = AssetConfig()
    }

    /** The content player as the modules see it: it keeps its listeners and tells its position. */
    private val player = Proxy.newProxyInstance(ContentPlayer::class.java.classLoader, arrayOf(ContentPlayer::class.java)) { _, method, args ->
        when (method.name) {
            "addListener" -> playerListeners.add(args[0] as Player.Listener)
            "removeListener" -> playerListeners.remove(args[0])
            "addAnalyticsListener" -> analyticsListeners.add(args[0] as AnalyticsListener)
            "removeAnalyticsListener" -> analyticsListeners.remove(args[0])
            "getPlayerConfiguration" -> configuration
            "getCurrentPosition" -> positionMs
            "getDuration" -> 600_000L
            else -> when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                java.lang.Long.TYPE -> 0L
                java.lang.Integer.TYPE -> 0
                else -> null
            }
        }
    } as ContentPlayer

    /** The tracking of a ticket for the movie that the gateway has Youbora report. */
    private fun tracking(movie: String, manifestUrl: String) = object : TicketTracking() {
        override fun videotracking(): WireTracking = WireTracking.DISABLED
        override fun youbora(): YouboraTracking = object : YouboraTracking() {
            override fun enabled() = true
            override fun accountCode() = "example-account"
            override fun getId() = movie
            override fun title() = "The $movie"
            override fun manifestUrl() = manifestUrl
            override fun getTransactionCode() = "tx-1"
            override fun getContentStreamingProtocol() = "hls"
            override fun isLive() = false
            override fun waitForSegmentBeforeReportingCDN() = false
        }
    }

    private fun ticket(movie: String) =
        Ticket(HlsStream("https://cdn.example/$movie.m3u8", null), tracking(movie, "https://cdn.example/$movie.m3u8"))

    private fun state(playWhenReady: Boolean, state: Int) = playerListeners.toList().forEach { it.onPlayerStateChanged(playWhenReady, state) }

    private fun youboraPlugin(): Plugin =
        analyticsListeners.filterIsInstance<YouboraStatisticsModule>().single().youboraPlugin!!

    @Test
    fun aPlayingStreamReportsItsStartPauseSeekEndAndErrors() {
        val provider = TvmStatisticsProvider(System.currentTimeMillis())
        provider.provideStatistics(RuntimeEnvironment.getApplication(), player, configuration)
        provider.startStatistics(player)
        val modules = analyticsListeners.filterIsInstance<PlaybackListener>()
        assertEquals(6, modules.size)

        // The ticket arrives, the content starts buffering and shows its first frame, then plays.
        modules.forEach { it.onTicketInit(ticket("movie-1")) }
        state(true, Player.STATE_BUFFERING)
        modules.forEach { it.onVideoContentStart() }
        playerListeners.toList().forEach { it.onRenderedFirstFrame() }
        state(true, Player.STATE_READY)
        // The viewer pauses and resumes, seeks (the player rebuffers at the new position), and the stream ends.
        state(false, Player.STATE_READY)
        state(true, Player.STATE_READY)
        positionMs = 120_000L
        @Suppress("DEPRECATION")
        playerListeners.toList().forEach { it.onPositionDiscontinuity(Player.DISCONTINUITY_REASON_SEEK) }
        state(true, Player.STATE_BUFFERING)
        state(true, Player.STATE_READY)
        state(true, Player.STATE_ENDED)

        val view = youboraPlugin()
        assertEquals(listOf("start", "join", "pause", "resume", "seekBegin", "seekEnd", "stop"), view.events.map { it.name })
        assertTrue(view.events.all { it.adapter == "content" })
        assertEquals("movie-1", view.options.contentId)
        assertEquals("HLS", view.options.contentStreamingProtocol)

        // The next ticket opens a new view; its stream fails: the error ends the view.
        modules.forEach { it.onTicketInit(ticket("movie-2")) }
        val failure = ExoPlaybackException.createForSource(
            HttpDataSource.InvalidResponseCodeException(404, "Not Found", null, emptyMap(), DataSpec(Uri.parse("https://cdn.example/movie-2.m3u8")), ByteArray(0)),
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS
        )
        playerListeners.toList().forEach { it.onPlayerError(failure) }

        val failed = youboraPlugin()
        assertEquals(listOf("start", "error", "stop"), failed.events.map { it.name })
        val error = failed.events[1].params
        assertEquals("http 404", error["errorCode"])
        assertEquals("Content source error", error["errorMsg"])
        // The first view was closed when the second ticket came: it heard nothing more.
        assertEquals(7, view.events.size)

        // The player leaves: every module is detached from it.
        provider.endStatistics(player, 0)
        assertTrue(analyticsListeners.isEmpty())
    }

    /**
     * An ad break before the content goes to the plugin through an ad adapter of its own (the break, the ad with its
     * creative and place, its start and stop), and the content is joined once it starts. A fatal error of the
     * session (the stream limit, as the player reports it) is sent through a short view of its own, to the
     * placeholder account when the configuration names none.
     */
    @Test
    fun adsAndSessionErrorsAreReportedInViewsOfTheirOwn() {
        val provider = TvmStatisticsProvider(System.currentTimeMillis())
        provider.provideStatistics(RuntimeEnvironment.getApplication(), player, configuration)
        provider.startStatistics(player)
        val modules = analyticsListeners.filterIsInstance<PlaybackListener>()

        modules.forEach { it.onTicketInit(ticket("movie-1")) }
        val ad = CoreAd().apply { creativeId = "c1"; title = "Promo"; position = 3; podIndex = 0; adIndex = 1 }
        modules.forEach { it.onVideoAdStart(ad) }
        playerListeners.toList().forEach { it.onRenderedFirstFrame() }
        modules.forEach { it.onVideoContentStart() }

        val view = youboraPlugin()
        assertEquals(
            listOf("content start", "ad adBreakStart", "ad adInit", "ad start", "ad join", "ad stop", "ad adBreakStop", "content join"),
            view.events.map { it.adapter + " " + it.name })
        val adInit = view.events[2].params
        assertEquals("PRE", adInit["adPosition"])
        assertEquals("c1_Promo (0.1)", adInit["adTitle"])

        modules.forEach { it.onError(ExoPlaybackException.createForSource(StreamLimitException(), PlaybackException.ERROR_CODE_IO_UNSPECIFIED)) }
        val failed = youboraPlugin()
        assertEquals(listOf("start", "error", "stop"), failed.events.map { it.name })
        assertEquals("StreamLimitException", failed.events[1].params["errorCode"])
        assertEquals("YOUBORA_ACCOUNT_CODE", failed.options.accountCode)
        provider.endStatistics(player, 0)
    }

    /**
     * The wire module posts each event as it was when sent, to its own ticket's endpoint: a start and an end sent at
     * once both arrive, and the session that a new ticket ends is ended at the old ticket's endpoint.
     */
    @Test
    fun eachWireEventGoesToItsTicketsEndpointAsSent() {
        val received = java.util.concurrent.LinkedBlockingQueue<String>()
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            received.add(ex.requestURI.path + " " + org.json.JSONObject(String(ex.requestBody.readBytes())).getString("type"))
            ex.sendResponseHeaders(204, -1)
            ex.close()
        }
        server.start()
        try {
            fun wireTicket(session: String) = Ticket(HlsStream("https://cdn.example/$session.m3u8", null), object : TicketTracking() {
                override fun videotracking(): WireTracking = object : WireTracking() {
                    override fun enabled() = true
                    override fun reportIntervalMs() = 60_000L
                    override fun sessionId() = session
                    override fun onlineEndpoint() = "http://127.0.0.1:${server.address.port}/$session"
                    override fun isLive() = false
                    override fun xProfileHeader(): String? = null
                    override fun clientHeader() = "client"
                }
            })
            val provider = TvmStatisticsProvider(System.currentTimeMillis())
            provider.provideStatistics(RuntimeEnvironment.getApplication(), player, configuration)
            provider.startStatistics(player)
            val wire = analyticsListeners.filterIsInstance<se.dalnodex.statistics.modules.wire.WireStatisticsModule>().single()
            val time = AnalyticsListener.EventTime(0L, com.google.android.exoplayer2.Timeline.EMPTY, 0, null, 0L, com.google.android.exoplayer2.Timeline.EMPTY, 0, null, 0L, 0L)

            wire.onTicketInit(wireTicket("s1"))
            wire.onPlaybackStateChanged(time, Player.STATE_READY)
            wire.onPlaybackStateChanged(time, Player.STATE_ENDED)
            wire.onTicketInit(wireTicket("s2"))
            wire.onPlaybackStateChanged(time, Player.STATE_READY)
            wire.onTicketInit(wireTicket("s3"))
            shadowOf(Looper.getMainLooper()).idle()

            val posted = List(4) { received.poll(10, java.util.concurrent.TimeUnit.SECONDS) }
            assertEquals(setOf("/s1 SESSION_START", "/s1 SESSION_END", "/s2 SESSION_START", "/s2 SESSION_END"), posted.toSet())
            provider.endStatistics(player, 0)
        } finally {
            server.stop(0)
        }
    }

    /**
     * The same provider in the player engine: TVMPlayer, built with it as the player screen builds it, plays the
     * gateway's HLS stream (the backend stand-in's) through ExoPlayer. The gateway's tracking parser
     * (StreamingTicketTracking) is still out, so this gateway hands its ticket on with Youbora tracking. Nothing
     * tells the plugins that the content starts and the stand-in's stream has no video frame, so the view is not
     * joined (no pause or seek is reported before a join): it starts and stops when the stream ends.
     */
    @Test
    fun thePlayerEngineReportsItsPlaybackThroughTheProvider() {
        val standIn = BackendStandIn("viewer@example.test", "secret")
        val base = standIn.start()
        try {
            val gateway = StreamingGatewayV2Loader(OkHttpClient())
            val tracked = object : PlaybackGateway by gateway {
                override fun registerListener(listener: GatewayListener) = gateway.registerListener(object : GatewayListener by listener {
                    override fun onApiLoaded(config: PlaybackConfig) {
                        config.ticket = Ticket(config.ticket.stream, tracking("movie-1", config.ticket.stream.manifestUrl))
                        listener.onApiLoaded(config)
                    }
                })
            }
            val spec = object : PlaybackSpec {
                override fun getVideoId() = "movie-1"
                override fun getMediaItem(): MediaItem? = null
                override fun getDataSourceFactory(): DataSource.Factory? = null
            }
            val env = EnvironmentConfig(base, base, base, "id", "client", base + "graphql", "brand", "test", "SE")
            val config = PlayerConfiguration().apply {
                domain = "player.example"
                apiLoader = tracked
                assetConfig = AssetConfigBuilder().setSpec(PlaybackSpecConfiguration(spec, "ac", "token", "MEDIA", "device", "refresh", "movie-1", env, null)).build()
            }
            val engine = TVMPlayer.Builder(RuntimeEnvironment.getApplication()).playerConfiguration(config).adEngine(TVMAdEngine())
                .statisticsProvider(TvmStatisticsProvider(System.currentTimeMillis()))
                .setPresenter(MultiPresenter(NGPlayerViewPresenter(PresenterModel(), null))).build()
            // The player screen resumes the player: the statistics start, then the configured item plays.
            engine.resume()
            val hybrid = engine.getPlayer() as PlaybackApiPlayer
            ViewTree.runUntil(20_000) { hybrid.playbackState == Player.STATE_ENDED }
            assertEquals(Player.STATE_ENDED, hybrid.playbackState)

            val view = hybrid.getPluginHost().plugins.filterIsInstance<YouboraStatisticsModule>().single().youboraPlugin!!
            assertEquals("movie-1", view.options.contentId)
            assertEquals(base + "playback/movie-1/master.m3u8", view.options.contentResource)
            assertEquals("start", view.events.first().name)
            assertEquals("stop", view.events.last().name)
            assertEquals(hybrid.duration / 1000.0, view.events.last().params["playhead"]!!.toDouble(), 0.0)

            // Releasing the player ends the statistics: the modules are detached.
            engine.release()
            assertTrue(hybrid.getPluginHost().plugins.isEmpty())
        } finally {
            standIn.stop()
        }
    }
}
