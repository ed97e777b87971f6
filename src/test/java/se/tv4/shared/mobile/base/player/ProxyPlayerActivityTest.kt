package se.tv4.shared.mobile.base.player

import android.os.Looper
import app.navigation.DestinationRoutes
import app.player.CommonPlayerConfiguration
import app.player2.StartPlaybackCoroutine
import backend.BackendStandInRule
import login.WebLoginSteps
import navigation.LaunchType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import se.fennerel.teliaplay.mobile.R
import se.fennerel.teliaplay.mobile.start.ViewTree.waitFor
import se.tv4.shared.mobile.constant.NavigationDestination

/**
 * "A movie is played": the app's route for a play link or the details page's play button
 * (NavigationDestination.Player.Proxy) opens the player router with the media id; the router resolves the id through
 * the backend stand-in (getMediaTypeFromMediaId, then getMovie through the phone content repository), navigates to
 * the movie's player data and hands it to the playback launcher, which starts the mobile player with the movie's
 * playback spec, on demand, from the start; the router closes. An id the backend doesn't know shows the error and
 * closes the router without opening anything.
 */
@RunWith(RobolectricTestRunner::class)
class ProxyPlayerActivityTest {
    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    private fun routerIntent(mediaId: String) =
        (DestinationRoutes.route(NavigationDestination.Player.Proxy(mediaId))!!.launchType as LaunchType.ActivityUi)
            .intentFactory(RuntimeEnvironment.getApplication())

    @Test
    fun aPlayLinkPlaysTheMovie() {
        val app = RuntimeEnvironment.getApplication()
        WebLoginSteps.logIn("viewer@example.test", "secret")
        val router = Robolectric.buildActivity(ProxyPlayerActivity::class.java, routerIntent("movie-1")).setup().get()
        val looper = shadowOf(Looper.getMainLooper())

        val started = waitFor(looper) { shadowOf(app).nextStartedActivity }
        assertEquals(StartPlaybackCoroutine.PLAYER_ACTIVITY, started.component!!.className)
        val conf = started.getParcelableExtra<CommonPlayerConfiguration>(StartPlaybackCoroutine.CONFIGURATION_EXTRA)!!
        assertEquals("movie-1", conf.videoId)
        assertEquals("ONDEMAND", conf.watchMode)
        assertEquals(0L, conf.position)
        assertTrue(router.isFinishing)
    }

    @Test
    fun anUnknownMediaShowsTheErrorAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        val router = Robolectric.buildActivity(ProxyPlayerActivity::class.java, routerIntent("no-such-media")).setup().get()
        val looper = shadowOf(Looper.getMainLooper())

        waitFor(looper) { router.isFinishing.takeIf { it } }
        assertEquals(app.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
