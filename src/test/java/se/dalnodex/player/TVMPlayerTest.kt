package se.dalnodex.player

import android.content.ComponentName
import android.content.Context
import android.media.tv.TvInputInfo
import android.os.HandlerThread
import android.os.Looper
import app.config.EnvironmentConfig
import app.player.PlaybackSpecConfiguration
import app.playback.statistics.StatisticsCallbacks
import backend.BackendStandIn
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.DataSource
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import se.fennerel.teliaplay.mobile.start.ViewTree.runUntil
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBuild
import se.dalnodex.player.dvb.DvbPlayer
import se.b17g.player.drm.ShadowWidevineMediaDrm
import se.dalnodex.common.drm.WidevineDrm
import se.dalnodex.common.stream.HlsStream
import se.b17g.player.drm.ContentPlayer
import se.b17g.player.drm.PlaybackApiPlayer
import se.dalnodex.common.providers.PlaybackSpec
import se.dalnodex.common.timeline.TimelineItem
import se.dalnodex.gateway.StreamingGatewayException
import se.dalnodex.neo.TVMAdEngine
import ads.CoreAd
import metadata.TimelineMetadataEntry
import se.dalnodex.gateway.StreamingGatewayV2Loader
import se.dalnodex.player.configuration.AssetConfig
import se.dalnodex.player.configuration.AssetConfigBuilder
import se.dalnodex.player.configuration.PlayerConfiguration
import se.dalnodex.player.ui.presenter.MultiPresenter
import se.dalnodex.player.ui.presenter.NGPlayerViewPresenter
import se.dalnodex.player.ui.presenter.PresenterModel
import java.time.Duration

/** Statistics that send nothing (the statistics provider is another part's). */
private val noStatistics = object : StatisticsCallbacks {
    override fun endStatistics(contentPlayer: ContentPlayer?, i: Int) {}
    override fun pauseStatistics() {}
    override fun provideStatistics(context: android.content.Context?, contentPlayer: ContentPlayer?, playerConfiguration: PlayerConfiguration?) {}
    override fun resumeStatistics() {}
    override fun startStatistics(contentPlayer: ContentPlayer?) {}
}

/** TVMPlayer over the streaming gateway, with [presenter] as its view presenter (the player fragment's MultiPresenter). */
internal fun gatewayPlayer(presenter: MultiPresenter = MultiPresenter(NGPlayerViewPresenter(PresenterModel(), null)), dvb: Boolean = false): TVMPlayer {
    val config = PlayerConfiguration().apply { domain = "player.example"; apiLoader = StreamingGatewayV2Loader(OkHttpClient()) }
    return TVMPlayer.Builder(RuntimeEnvironment.getApplication()).playerConfiguration(config).adEngine(TVMAdEngine())
        .statisticsProvider(noStatistics).setPresenter(presenter).enableDvbPlayer(dvb).build()
}

/** The errors [player]'s listeners hear from now on. */
internal fun errorsOf(player: TVMPlayer): List<PlaybackException> = mutableListOf<PlaybackException>().also { errors ->
    player.getPlayer().addListener(object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) { errors.add(error) }
    })
}

/** The asset of [spec] that the gateway of the backend stand-in at [base] plays. */
internal fun gatewayAsset(base: String, spec: PlaybackSpec): AssetConfig {
    val env = EnvironmentConfig(base, base, base, "id", "client", base + "graphql", "brand", "test", "SE")
    return AssetConfigBuilder().setSpec(PlaybackSpecConfiguration(spec, "ac", "token", "MEDIA", "device", "refresh", spec.videoId, env, null)).build()
}

/** The set-top box's TV input service, which Robolectric does not have: the DVB player's input info is built without it. */
@Implements(TvInputInfo.Builder::class)
class ShadowBoxTvInput {
    @Implementation protected fun __constructor__(context: Context, component: ComponentName) {}
    @Implementation protected fun build(): TvInputInfo? = null
}

/** TVMPlayer playing what the streaming gateway (the backend stand-in) hands out, through its OTT player and ExoPlayer. */
@RunWith(RobolectricTestRunner::class)
class TVMPlayerTest {
    private val standIn = BackendStandIn("viewer@example.test", "secret")
    private val base = standIn.start()

    @After fun stop() = standIn.stop()

    private fun asset(videoId: String): AssetConfig {
        val spec = object : PlaybackSpec {
            override fun getVideoId() = videoId
            override fun getMediaItem(): MediaItem? = null
            override fun getDataSourceFactory(): DataSource.Factory? = null
        }
        return gatewayAsset(base, spec)
    }

    @Test
    fun playsTheGatewaysHlsStreamThenStopsAndReleases() {
        val player = gatewayPlayer()
        player.playNewContent(asset("movie-1"))
        val hybrid = player.getPlayer() as PlaybackApiPlayer
        runUntil(15_000) { hybrid.playbackState == Player.STATE_READY }

        assertEquals(Player.STATE_READY, hybrid.playbackState)
        assertTrue(hybrid.isPlaying)
        assertTrue(hybrid.currentPlayer.isOTT)
        assertEquals(base + "playback/movie-1/master.m3u8", hybrid.ticket.stream.manifestUrl)
        assertEquals(12_000L, hybrid.duration)
        // The ticket's tracking, as the gateway's tracking parser reads it: Youbora on, wire tracking off.
        val youbora = hybrid.ticket.tracking.youbora()
        assertEquals(listOf(true, "standin", "movie-1", base + "playback/movie-1/master.m3u8", "HLS", false),
            listOf(youbora.enabled(), youbora.accountCode(), youbora.getId(), youbora.manifestUrl(), youbora.contentStreamingProtocol, youbora.isLive))
        assertTrue(!hybrid.ticket.tracking.videotracking().enabled())

        player.getPlayer().stop()
        runUntil(15_000) { hybrid.playbackState == Player.STATE_IDLE }
        assertEquals(Player.STATE_IDLE, hybrid.playbackState)
        player.release()
        assertTrue(hybrid.ottPlayer.isReleased)
    }

    /**
     * A protected item's ticket names a license URL and a token header: the OTT player's DRM
     * session (the device's Widevine stands in) gets its license there, through the player's license
     * callback with the ticket's header (the stand-in refuses a request without it).
     */
    @Test
    @Config(shadows = [ShadowWidevineMediaDrm::class])
    fun aWidevineTicketGetsItsLicenseWithTheTicketsToken() {
        ShadowWidevineMediaDrm.keyResponses.clear()
        val player = gatewayPlayer()
        player.playNewContent(asset("movie-3"))
        val hybrid = player.getPlayer() as PlaybackApiPlayer
        runUntil(15_000) { ShadowWidevineMediaDrm.keyResponses.isNotEmpty() && hybrid.playbackState == Player.STATE_READY }

        val drm = (hybrid.ticket.stream as HlsStream).drm as WidevineDrm
        assertEquals(base + "playback/v1/license/movie-3", drm.drmLicenseUrl)
        assertEquals(listOf("license movie-3"), ShadowWidevineMediaDrm.keyResponses)
        assertEquals(null, hybrid.exoPlaybackError)
        assertEquals(Player.STATE_READY, hybrid.playbackState)
        player.release()
    }

    /** The gateway refuses an item it doesn't know: the player's listeners hear a source error carrying the gateway's error. */
    @Test
    fun aGatewayErrorReachesThePlayersErrorCallback() {
        val player = gatewayPlayer()
        val errors = errorsOf(player)
        player.playNewContent(asset("no-such-item"))
        runUntil(15_000) { errors.isNotEmpty() }

        val error = errors.single() as ExoPlaybackException
        assertEquals(ExoPlaybackException.TYPE_SOURCE, error.type)
        assertEquals(404, (error.sourceException as StreamingGatewayException).code)
        player.release()
    }

    /**
     * Preparing the ticket's source once more after it plays: the player made of the request cleared that request, so
     * creating the player fails, and the player's listeners hear an unexpected error.
     */
    @Test
    fun aFailedPlayerCreationReachesThePlayersErrorCallback() {
        val player = gatewayPlayer()
        val errors = errorsOf(player)
        player.playNewContent(asset("movie-1"))
        val hybrid = player.getPlayer() as PlaybackApiPlayer
        runUntil(15_000) { hybrid.playbackState == Player.STATE_READY }

        hybrid.ottPlayer.prepareTicketSource(hybrid.ottPlayer.ticket)
        runUntil(5_000) { errors.isNotEmpty() }

        val error = errors.single() as ExoPlaybackException
        assertEquals(ExoPlaybackException.TYPE_UNEXPECTED, error.type)
        assertTrue(error.unexpectedException is NullPointerException)
        player.release()
    }

    /**
     * An item with ads: its ticket names an ad session (Yospace), whose ad timeline has one break at
     * 4 s lasting 4 s. The ad engine puts the break on the ticket's timeline, plays the session's
     * stream, and as playback crosses the break the player's listeners hear the ad start (its
     * timeline metadata with the ad) and end; the content's length leaves the break out.
     */
    @Test
    fun theAdEngineFollowsTheTicketsAdTimeline() {
        val player = gatewayPlayer()
        val events = mutableListOf<TimelineMetadataEntry>()
        player.getPlayer().addListener(object : Player.Listener {
            override fun onMetadata(metadata: com.google.android.exoplayer2.metadata.Metadata) {
                for (i in 0 until metadata.length()) (metadata.get(i) as? TimelineMetadataEntry)?.let { if (it.item == null) events.add(it) }
            }
        })
        player.playNewContent(asset("movie-2"))
        val hybrid = player.getPlayer() as PlaybackApiPlayer
        runUntil(15_000) { events.any { it.eventType == 1 } }

        val breaks = hybrid.ticket.timelineItems.filter { it.itemType() == TimelineItem.ItemType.AD }
        assertEquals(listOf(4_000L to 4_000L), breaks.map { it.startMs() to it.durationMs() })
        assertEquals(base + "playback/movie-2/master.m3u8", hybrid.ticket.stream.manifestUrl)
        assertEquals(listOf(2, 1), events.map { it.eventType })
        val ad: CoreAd = events.first().ad
        assertEquals("ad-movie-2-1", ad.adId)
        assertEquals("Harbour Coffee", ad.title)
        assertEquals(0, ad.podIndex)
        assertEquals(8_000L, hybrid.contentDuration)
        player.release()
    }

    /** On a set-top box the player also holds the DVB player, whose thread ends when the player is released. */
    @Test
    @Config(shadows = [ShadowBoxTvInput::class])
    fun releasingTheDvbPlayerEndsItsThread() {
        ShadowBuild.setManufacturer("Sagemcom")
        val hybrid = gatewayPlayer(dvb = true).also { it.release() }.getPlayer() as PlaybackApiPlayer
        val thread = DvbPlayer::class.java.getDeclaredField("playerThread").apply { isAccessible = true }.get(hybrid.dvbPlayer) as HandlerThread
        thread.join(5_000)
        assertFalse(thread.isAlive)
    }
}
