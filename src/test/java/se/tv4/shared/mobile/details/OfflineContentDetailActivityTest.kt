/*
 * Downloads movie-1 through the app's DownloadTracker, taken from Koin, then builds the
 * OfflineContentDetails route's intent from the stored record and launches
 * OfflineContentDetailActivity with it. The test polls the page's composed texts for the title and
 * description and checks that the page's configuration carries the record's id. It then removes
 * the download and pauses and resumes the activity, so the page refreshes and the title
 * disappears.
 */
package se.tv4.shared.mobile.details

import android.os.Looper
import app.navigation.DestinationRoutes
import app.offline3.DownloadTracker
import backend.BackendStandInRule
import kotlinx.coroutines.runBlocking
import navigation.LaunchType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.fennerel.teliaplay.mobile.start.ViewTree
import se.tv4.shared.mobile.constant.NavigationDestination

/**
 * The offline detail page: a downloaded asset's details (the OfflineContentDetails destination, with the record the
 * download tracker stored) open OfflineContentDetailActivity, which shows the asset from its stored record; once the
 * download is gone, the page, refreshed on resume, shows it no more.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineContentDetailActivityTest {

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    @Test
    fun aDownloadedMovieShowsFromItsStoredRecord() {
        val tracker = GlobalContext.get().get<DownloadTracker>()
        // runBlocking waits for the suspending download to finish. Until it does, find returns
        // null, and the !! below would fail the test.
        runBlocking { tracker.download("movie-1", null, "profile-1", true) }
        val stored = tracker.find("movie-1")!!
        // The route is built from the stored record rather than from the id, so the page shows
        // what the tracker kept.
        val route = DestinationRoutes.route(NavigationDestination.OfflineContentDetails(stored))!!
        val intent = (route.launchType as LaunchType.ActivityUi).intentFactory(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(OfflineContentDetailActivity::class.java, intent).setup()
        val looper = shadowOf(Looper.getMainLooper())
        val page = controller.get()

        val texts = ViewTree.waitFor(looper) { ViewTree.composeTexts(page.window.decorView).takeIf { "The Long Harbour" in it } }
        assertTrue(texts.toString(), "A ferry captain's last winter crossing." in texts)
        assertEquals("movie-1", page.configuration.value.offlineData.id)

        runBlocking { tracker.remove("movie-1") }
        // Pausing and then resuming triggers the page's on-resume refresh without recreating the
        // activity. The final waitFor passes once the title is gone from the texts.
        controller.pause().resume()
        ViewTree.waitFor(looper) { ViewTree.composeTexts(page.window.decorView).takeIf { "The Long Harbour" !in it } }
    }
}
