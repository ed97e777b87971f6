package se.tv4.shared.mobile.base.player

import android.os.Looper
import app.detail.state.DetailConfiguration
import app.media.MovieType
import app.navigation.DestinationRoutes
import backend.BackendStandInRule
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
 * "A play link is played": the app's route for a play link (NavigationDestination.Player.Proxy) opens the player
 * router with the media id; the router resolves the id through the backend stand-in (getMediaTypeFromMediaId) and
 * hands on to the movie's details page, told to start playback, then closes. An id the backend doesn't know shows
 * the error and closes the router without opening anything.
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
    fun aPlayLinkOpensTheMoviesDetailsPageToPlay() {
        val app = RuntimeEnvironment.getApplication()
        val router = Robolectric.buildActivity(ProxyPlayerActivity::class.java, routerIntent("movie-1")).setup().get()
        val looper = shadowOf(Looper.getMainLooper())

        val started = waitFor(looper) { shadowOf(app).nextStartedActivity }
        assertEquals(DestinationRoutes.CONTENT_DETAIL_ACTIVITY, started.component!!.className)
        val configuration = started.getParcelableExtra<DetailConfiguration>(DestinationRoutes.EXTRA_CONFIGURATION)!!
        assertEquals("movie-1", configuration.assetId)
        assertTrue(configuration.cdpMediaType is MovieType)
        assertTrue(configuration.autoPlay)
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
