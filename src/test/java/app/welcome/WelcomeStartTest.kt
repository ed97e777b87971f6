package app.welcome

import android.os.Looper
import androidx.lifecycle.Lifecycle
import app.carousel.Page
import app.result.ContainsData
import backend.BackendStandInRule
import browse.PageViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/**
 * The program's start, logged out: the launcher routes its start tab to WelcomeFragment, which loads the
 * "welcome-page" page from the backend (the "Page" GraphQL operation) through PageViewModel and the page repository.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeStartTest {

    @Test
    fun theLauncherShowsTheWelcomePageLoadedFromTheBackend() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, launch).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // The start tab is routed from the menu's flows: wait until its screen is shown.
        val welcome = waitFor(looper) { activity.supportFragmentManager.fragments.filterIsInstance<WelcomeFragment>().singleOrNull() }
        assertTrue(welcome.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        assertNotNull(welcome.view)
        val pageViewModel = welcome.pageViewModelLazy.value as PageViewModel
        val page = (waitFor(looper) { pageViewModel.pageState.value } as ContainsData).value as Page
        assertEquals("welcome-page", page.pageName)
        // Its panels (the backend's catalogue) show as rows, the showcase carousel first (its first card's title on
        // the screen; app.showcase.ShowcasePanelTest follows it and the poster row after it); the page's empty state
        // shows only when no panel maps to a row.
        assertEquals(listOf("CarouselShowcaseViewPager", "ComposePosterPanel"), page.panels.map { it.javaClass.simpleName })
        val texts = waitFor(looper) { ViewTree.composeTexts(welcome.requireView()).takeIf { "The Long Harbour" in it } }
        assertTrue(texts.toString(), "Nothing here yet" !in texts)
    }

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }
}
