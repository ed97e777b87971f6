package se.dalnodex.gateway

import android.os.Looper
import app.config.EnvironmentConfig
import app.player.PlaybackSpecConfiguration
import backend.BackendStandIn
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.DataSource
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.dalnodex.common.exceptions.CoreException
import se.dalnodex.common.providers.PlaybackSpec
import se.dalnodex.player.api.PlaybackConfig
import se.dalnodex.player.api.PlaybackListener
import se.dalnodex.player.configuration.AssetConfigBuilder
import se.dalnodex.player.configuration.PlayerConfiguration

/** The Streaming Gateway loader asking the backend stand-in for tickets, as the player does through PlayerSetup. */
@RunWith(RobolectricTestRunner::class)
class StreamingGatewayV2LoaderTest {
    private val standIn = BackendStandIn("viewer@example.test", "secret")
    private val base = standIn.start()

    @After fun stop() = standIn.stop()

    /**
     * The spec answers only the video id; its media item and data source factory are both null.
     */
    private fun spec(id: String) = object : PlaybackSpec {
        override fun getVideoId() = id
        override fun getMediaItem(): MediaItem? = null
        override fun getDataSourceFactory(): DataSource.Factory? = null
    }

    /** Runs retrieveAsset for videoId and returns what reached the listener: a PlaybackConfig or a CoreException. */
    private fun load(videoId: String): Any {
        val env = EnvironmentConfig(base, base, base, "id", "client", base + "graphql", "brand", "test", "SE")
        val session = PlaybackSpecConfiguration(spec(videoId), "ac", "token", "MEDIA", "device", "refresh", videoId, env, null)
        val loader = StreamingGatewayV2Loader(OkHttpClient())
        // Set by onApiLoaded or onApiError; onApiLoading leaves it null, so the loop keeps
        // waiting.
        var result: Any? = null
        loader.registerListener(object : PlaybackListener {
            override fun onApiLoading() {}
            override fun onApiLoaded(config: PlaybackConfig) { result = config }
            override fun onApiError(e: CoreException) { result = e }
        })
        loader.retrieveAsset(PlayerConfiguration().apply { assetConfig = AssetConfigBuilder().setSpec(session).build() })
        // Up to 10 s of idling the main looper with 20 ms sleeps. If neither callback fires,
        // result stays null and the !! below throws, failing the test.
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result!!
    }

    @Test
    fun ticketForAPlayableItemCarriesItsManifestAndANewSession() {
        // The cast throws if the loader reported an error instead of a config.
        val config = load("movie-1") as PlaybackConfig
        assertEquals(base + "playback/movie-1/master.m3u8", config.ticket.stream.manifestUrl)
        assertEquals("hls", config.ticket.stream.format)
        // oneConfiguration must be an AnalyticsSession with a non-null sessionId.
        assertNotNull((config.oneConfiguration as app.config.AnalyticsSession).sessionId)
    }

    @Test
    fun unknownItemIsAFatalErrorWithoutRetry() {
        val error = load("no-such-item") as StreamingGatewayException
        assertTrue(error.isFatal)
        assertEquals(404, error.code)
    }
}
