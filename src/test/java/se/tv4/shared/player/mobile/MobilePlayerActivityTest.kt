package se.tv4.shared.player.mobile

import android.content.Intent
import android.os.Looper
import app.config.EnvironmentConfig
import app.config3.UserPreferencesStore
import app.navigation.DestinationRoutes
import app.player.AccountRepository
import app.player.CommonPlayerConfiguration
import backend.BackendStandInRule
import com.google.android.exoplayer2.Player
import java.time.Duration
import login.WebLoginSteps
import navigation.LaunchType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.ClassRule
import org.robolectric.android.controller.ActivityController
import org.junit.Test
import se.fennerel.teliaplay.mobile.start.ViewTree.runUntil
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.b17g.player.drm.PlaybackApiPlayer
import se.fennerel.teliaplay.mobile.start.ViewTree.waitFor
import se.tv4.shared.mobile.base.player.ProxyPlayerActivity
import se.tv4.shared.mobile.constant.NavigationDestination

/**
 * "A movie is played": a play link (the detail page's play button goes the same way) opens the player router, which
 * starts the mobile player; its fragment builds TVMPlayer (with the ad engine and the statistics provider) and plays
 * the movie's stream from the backend stand-in until it plays.
 */
@RunWith(RobolectricTestRunner::class)
class MobilePlayerActivityTest {
    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    /** The players opened: closed after each test, so no player stays registered with the process's cast session. */
    private val players = ArrayList<ActivityController<MobilePlayerActivity>>()

    @After
    fun closePlayers() = players.forEach { it.pause().stop().destroy() }

    private fun routerIntent(mediaId: String) =
        (DestinationRoutes.route(NavigationDestination.Player.Proxy(mediaId))!!.launchType as LaunchType.ActivityUi)
            .intentFactory(RuntimeEnvironment.getApplication())


    @Test
    fun aPlayLinkPlaysTheMovieInTheMobilePlayer() {
        val app = RuntimeEnvironment.getApplication()
        WebLoginSteps.logIn("viewer@example.test", "secret")
        Robolectric.buildActivity(ProxyPlayerActivity::class.java, routerIntent("movie-1")).setup()
        val started: Intent = waitFor(shadowOf(Looper.getMainLooper())) { shadowOf(app).nextStartedActivity }

        val controller = Robolectric.buildActivity(MobilePlayerActivity::class.java, started).setup().also { players.add(it) }
        val activity = controller.get()
        val hybrid = activity.playerFragment.presenter.getPlayer() as PlaybackApiPlayer
        runUntil(20_000) { hybrid.playbackState == Player.STATE_READY && hybrid.isPlaying }

        assertEquals(Player.STATE_READY, hybrid.playbackState)
        assertTrue(hybrid.isPlaying)
        assertEquals(backend.baseUrl() + "playback/movie-1/master.m3u8", hybrid.ticket.stream.manifestUrl)
    }

    /** The asset the player screen plays asks for the user's audio language and, apart from it, the subtitle language. */
    @Test
    fun thePlayedAssetTakesTheSubtitleLanguageFromTheSubtitlePreference() {
        val koin = GlobalContext.get()
        koin.get<UserPreferencesStore>().apply {
            setPreferredAudioLanguage("sv")
            setPreferredSubtitlesLanguage("en")
        }
        val env = EnvironmentConfig("https://login.test/", "https://streaming.test/", "https://tracking.test/",
            "play", "play-android", "https://graphql.test/graphql/", "test", "Test", "SE")
        val config = CommonPlayerConfiguration("access", "token", "MEDIA", "device", "refresh", null, "boot",
            "movie-1", 0L, "ONDEMAND", "STREAMCO", "sv", env, "", "", "")

        // As the player screen does: the player's configuration first (it loads the client the asset's gateway uses).
        val setup = koin.get<AccountRepository>()
        kotlinx.coroutines.runBlocking { setup.createPlayerConfiguration() }
        val asset = setup.createVideoConfiguration(config)

        assertEquals(listOf("sv"), asset.audioLanguages)
        assertEquals(listOf("en"), asset.subtitleLanguages)
    }
}
