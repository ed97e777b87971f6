package se.tv4.shared.player.mobile

import android.os.Looper
import app.channels.PlayableDetailsV1
import app.model.NextGenPlayerData
import app.model.PlaybackOptions
import app.model.Trailer
import app.player.CommonPlayerConfiguration
import app.player2.StartPlaybackCoroutine
import backend.BackendStandInRule
import java.time.Duration
import login.WebLoginSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import navigation.LaunchType
import navigation.NavigationAction
import se.b17g.player.drm.PlaybackApiPlayer
import se.fennerel.teliaplay.mobile.NavigationActivity
import se.fennerel.teliaplay.mobile.start.ViewTree
import view.ViewUtils

/**
 * The trailer player: the detail page's trailer button hands the movie's trailer to the host's player launch, which
 * opens the mobile player; it plays the trailer's video from the backend stand-in, and the player's metadata is the
 * trailer's.
 */
@RunWith(RobolectricTestRunner::class)
class TrailerPlaybackTest {
    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    private val looper get() = shadowOf(Looper.getMainLooper())
    private val players = ArrayList<ActivityController<MobilePlayerActivity>>()

    @After
    fun closePlayers() = players.forEach { it.pause().stop().destroy() }

    @Test
    fun theDetailPagesTrailerPlaysInThePlayer() {
        WebLoginSteps.logIn("viewer@example.test", "secret")
        val app = RuntimeEnvironment.getApplication()
        val page = ViewTree.openLink("https://app.example.com/movie/movie-1") { "Trailer" in it }

        // The trailer button.
        ViewTree.clickText(page.window.decorView, "Trailer")
        looper.idle()
        val started = ViewTree.waitFor(looper) { shadowOf(app).nextStartedActivity }

        val controller = Robolectric.buildActivity(MobilePlayerActivity::class.java, started).setup().also { players.add(it) }
        val presenter = controller.get().playerFragment.presenter
        val hybrid = presenter.getPlayer() as PlaybackApiPlayer
        val metadata = presenter.getMediaViewModel().presentableItem
        ViewTree.runUntil(20_000) { hybrid.isPlaying && metadata.value != null }
        assertTrue(hybrid.isPlaying)
        assertEquals(backend.baseUrl() + "playback/movie-1-trailer/master.m3u8", hybrid.ticket.stream.manifestUrl)
        // The player's metadata of the trailer, from the backend's media answer.
        assertEquals("The Long Harbour (trailer)", (metadata.value as PlayableDetailsV1).title)
    }

    @Test
    fun theLaunchersTrailerLaunchOpensThePlayerOnTheTrailer() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(NavigationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        looper.idle()
        // What the launcher started itself is not the player.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // The launcher's host shows a trailer launch: the item's player data, the trailer of the movie.
        val item = NextGenPlayerData(PlaybackOptions(emptyList<Any>(), emptyList<Any>(), 0))
        host.navigate(NavigationAction(LaunchType.TrailerPlayerUi(item, "movie", Trailer(ViewUtils.toPlaybackSpecification("movie-1-trailer")))))
        val player = ViewTree.waitFor(looper) { shadowOf(app).nextStartedActivity }
        assertEquals(StartPlaybackCoroutine.PLAYER_ACTIVITY, player.component!!.className)
        assertEquals("movie-1-trailer", player.getParcelableExtra<CommonPlayerConfiguration>(StartPlaybackCoroutine.CONFIGURATION_EXTRA)!!.videoId)
    }
}
