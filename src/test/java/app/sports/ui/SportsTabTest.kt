/*
 * Opens the Sports tab through the launcher activity's main view model and checks three layers in
 * turn: SportsCornerFragment is resumed with the tab selected, its PageViewModel holds loaded data
 * for the sports-corner page, and the composed texts include titles from that page.
 */
package app.sports.ui

import android.os.Looper
import androidx.lifecycle.Lifecycle
import app.carousel.Page
import app.result.ContainsData
import backend.BackendStandInRule
import browse.PageViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.fennerel.teliaplay.mobile.NavigationActivity
import se.fennerel.teliaplay.mobile.start.ViewTree
import se.fennerel.teliaplay.mobile.start.ViewTree.waitFor
import se.tv4.shared.mobile.constant.NavigationDestination

/**
 * The bottom bar's Sports tab: the launcher's main view model routes NavigationDestination.Page.Sport to
 * SportsCornerFragment (by class name), which loads the "sports-corner" page from the backend (the "Page"
 * GraphQL operation) through its PageViewModel and shows its panels.
 */
@RunWith(RobolectricTestRunner::class)
class SportsTabTest {

    @Test
    fun theSportsTabShowsTheSportsCornerPageLoadedFromTheBackend() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, launch).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        activity.getMainViewModel().navigate(NavigationDestination.Page.Sport)
        val sports = waitFor(looper) { activity.supportFragmentManager.fragments.filterIsInstance<SportsCornerFragment>().singleOrNull() }
        assertTrue(sports.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        // The selected tab is compared by id with the destination's own tabId.
        assertEquals(NavigationDestination.Page.Sport.tabId, activity.getMainViewModel().selectedTab.value)
        // The cast fails the test if the fragment's content view model is not a PageViewModel.
        val pageViewModel = sports.contentViewModel.value as PageViewModel
        // as? yields null while the state holds any other result, so the wait ends only on data,
        // which is then cast to Page.
        val page = (waitFor(looper) { pageViewModel.pageState.value as? ContainsData } ).value as Page
        assertEquals("sports-corner", page.pageName)
        // Waits for a title from the page data to render; Popular is then checked in the same
        // snapshot.
        val texts = waitFor(looper) { ViewTree.composeTexts(sports.requireView()).takeIf { "The Long Harbour" in it } }
        assertTrue(texts.toString(), "Popular" in texts)
    }

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }
}
