package app.player2

import android.os.Looper
import api.SelectedChannelsApi
import app.analytics5.OfflineHandler
import app.config.ConfigSource
import app.config.EnvironmentConfig
import app.config3.UserPreferencesStore
import app.content.ContentRepository
import app.network.NetworkPolicy
import app.offline.player.PlaybackRequestFactory
import app.playback.ApiSession
import app.player.AudioLanguageSettings
import app.player.CommonPlayerConfiguration
import app.player.UserContext
import backend.BackendStandIn
import com.apollographql.apollo3.ApolloClient
import coroutine.state.PlaybackRepository
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import locale.LocaleHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * "A channel is played", as the EPG's channel navigator (app.navigation2.TvChannelNavigator) does it:
 * the channel's playback is fetched from the backend stand-in and handed to the launcher, which
 * starts the mobile player with the channel's playback id, live, from the start.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelPlaybackTest {
    private val standIn = BackendStandIn("viewer@example.test", "secret")
    private val base = standIn.start()

    @After fun stop() = standIn.stop()

    @Test
    fun aChannelIsPlayed() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val repository = PlaybackRepository(ApolloClient.Builder().serverUrl("${base}graphql").sendDocument(false).build(), SelectedChannelsApi())
        val prefs = UserPreferencesStore(app)
        val session = object : ApiSession {
            override fun getInstanceId() = "boot-1"
            override fun getDeviceUUID() = "device-1"
        }
        val loggedIn = object : ConfigSource {
            override fun isLoggedIn() = true
            override fun flow() = flowOf(true)
            override fun currentTokens() = null
        }
        val env = EnvironmentConfig(base, base, base, "client", "app", "${base}graphql", "brand", "test", "se")
        val requests = PlaybackRequestFactory(OfflineHandler(app), session, env, loggedIn)
        val launcher = ChannelPlaybackLauncher(session, UserContext(prefs, LocaleHelper()), requests, prefs,
            NetworkPolicy(app), object : ContentRepository {}, loggedIn, repository, AudioLanguageSettings(prefs, LocaleHelper()))

        val playerData = repository.fetchChannelPlayback("channel-1")!!
        launcher.playChannel(app, playerData, "/epg/tv-channels/")
        shadowOf(Looper.getMainLooper()).idle()

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(StartPlaybackCoroutine.PLAYER_ACTIVITY, intent.component!!.className)
        val conf = intent.getParcelableExtra<CommonPlayerConfiguration>(StartPlaybackCoroutine.CONFIGURATION_EXTRA)!!
        assertEquals("channel-1", conf.videoId)
        assertEquals("LIVE", conf.watchMode)
        assertEquals(0L, conf.position)
        assertEquals("sv", conf.audioLanguageCode)
        assertEquals("/epg/tv-channels/", conf.fromPageName)
    }
}
