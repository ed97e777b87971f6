/*
 * Opens a DynamicPageLink the way the app navigates to one: it launches NavigationActivity, waits
 * for the welcome screen, then sends the link's destination through the main view model and waits
 * for BrowseFragment. A known page id ends with the page's panels composed and the link's title on
 * the screen. An unknown id ends with an ErrorResult, the error view shown and the compose view
 * gone. contentDescriptions reads the Compose semantics tree for the poster checks.
 */
package browse.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.carousel.Page
import app.model.DynamicPageLink
import app.navigation.content.NavigationDestinationMapper
import app.result.ContainsData
import app.result.ErrorResult
import app.ui.binding.ScreenBindingBase
import app.welcome.WelcomeFragment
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

/**
 * A page link (a menu entry's or a panel's DynamicPageLink) opens its page in BrowseFragment on top of the start
 * tab: the fragment loads the page of its arguments through the page view model and shows its panels, or the error
 * view when the backend does not know the page.
 */
@RunWith(RobolectricTestRunner::class)
class BrowsePageTest {

    private fun openPageLink(pageId: String): BrowseFragment {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, launch).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // Waiting for the welcome screen first makes the browse screen open on top of a start tab
        // that is already shown.
        waitFor(looper) { activity.supportFragmentManager.fragments.filterIsInstance<WelcomeFragment>().singleOrNull() }
        activity.getMainViewModel().navigate(NavigationDestinationMapper.toNavigationDestination(DynamicPageLink(pageId, "Movies")))
        // takeIf turns a fragment that has no view yet into null, the same result as no fragment
        // at all.
        return waitFor(looper) { activity.supportFragmentManager.fragments.filterIsInstance<BrowseFragment>().singleOrNull()?.takeIf { it.view != null } }
    }

    @Test
    fun aPageLinkOpensItsPageInTheBrowseScreen() {
        val browse = openPageLink("movies")
        val looper = shadowOf(Looper.getMainLooper())
        // The lazily created view model is reached through its delegate field by its JVM name;
        // reading value creates the view model if it does not exist yet.
        val viewModel = browse.`pageViewModel$delegate`.value as PageViewModel
        val page = (waitFor(looper) { viewModel.pageState.value } as ContainsData).value as Page
        assertEquals("movies", page.pageName)
        // Waiting for a poster title means the panels have been composed before the row heading
        // "Popular" is checked.
        val texts = waitFor(looper) { ViewTree.composeTexts(browse.requireView()).takeIf { "The Long Harbour" in it } }
        assertTrue(texts.toString(), "Popular" in texts)
        // Each poster shows its image's placeholder over its title.
        assertTrue(contentDescriptions(browse.requireView()).toString(), "The Long Harbour" in contentDescriptions(browse.requireView()))
        // The title comes from the link's own title ("Movies"), not from the page name "movies".
        assertEquals("Movies", (browse.getScreenConfig() as base.TitleText).text)
    }

    @Test
    fun aPageTheBackendDoesNotKnowShowsTheErrorView() {
        val browse = openPageLink("no-such-page")
        val looper = shadowOf(Looper.getMainLooper())
        val viewModel = browse.`pageViewModel$delegate`.value as PageViewModel
        assertTrue(waitFor(looper) { viewModel.pageState.value } is ErrorResult)
        val binding = browse.binding as ScreenBindingBase
        waitFor(looper) { binding.errorView.takeIf { it.visibility == View.VISIBLE } }
        // The compose view is hidden while the error view is visible.
        assertEquals(View.GONE, binding.composeView.visibility)
    }

    /**
     * Searches the view tree depth first and stops at the first Compose root, collecting every
     * content description in its unmerged semantics tree, so descriptions that merge into a parent
     * still appear one by one. A group returns the first child result that is not empty, so later
     * Compose roots are ignored: a group holding a plain view and a root described "A" and "B"
     * gives [A, B]. A tree with no Compose root gives an empty list.
     */
    private fun contentDescriptions(v: View): List<String> {
        if (v is ViewRootForTest) {
            val out = ArrayList<String>()
            fun walk(n: SemanticsNode) {
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.let { out.addAll(it) }
                n.children.forEach { walk(it) }
            }
            walk(v.semanticsOwner.unmergedRootSemanticsNode)
            return out
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) contentDescriptions(v.getChildAt(i)).let { if (it.isNotEmpty()) return it }
        return emptyList()
    }

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }
}
