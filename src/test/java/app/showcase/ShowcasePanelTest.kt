package app.showcase

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.navigation.DestinationRoutes
import backend.BackendStandInRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import se.fennerel.teliaplay.mobile.NavigationActivity
import se.fennerel.teliaplay.mobile.start.ViewTree
import se.fennerel.teliaplay.mobile.start.ViewTree.SHOWCASE
import se.fennerel.teliaplay.mobile.start.ViewTree.waitFor

/**
 * The start page's showcase panel (the stand-in's ShowcasePanelX, one card a movie or series of its catalogue), as the
 * program shows it: the page query's panel mapped by the first commit's buildPageItems to its carousel and drawn by its
 * showcase composables (ShowcaseScreen) above the poster row, its buttons wired to the page's navigation.
 */
@RunWith(RobolectricTestRunner::class)
class ShowcasePanelTest {

    @Test
    fun theStartPageShowsTheShowcaseCarouselAboveThePosterRow() {
        val (activity, looper, root) = startPage()
        val showcase = waitFor(looper) { ViewTree.tagged(root, SHOWCASE) }
        // The first card: its title and type label over its buttons (a movie with a link: its details button).
        val texts = ViewTree.texts(showcase)
        assertTrue(texts.toString(), "The Long Harbour" in texts && "Movie" in texts && "More info" in texts)
        assertTrue(texts.toString(), "Northern Lights Heist" !in texts)
        // Its details button opens the card's details page.
        val details = ViewTree.find(showcase) { it.config.getOrNull(SemanticsProperties.TestTag) == "More info" }!!
        details.config[SemanticsActions.OnClick].action!!.invoke()
        val opened = waitFor(looper) { shadowOf(activity).nextStartedActivity }
        assertEquals(DestinationRoutes.CONTENT_DETAIL_ACTIVITY, opened.component!!.className)
        // The poster row follows the carousel on the page (scrolled to: the carousel fills the screen).
        val page = ViewTree.find(root.semanticsOwner.unmergedRootSemanticsNode) { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }!!
        page.config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        waitFor(looper) { ViewTree.texts(root.semanticsOwner.unmergedRootSemanticsNode).takeIf { "Popular" in it } }
    }

    @Test
    fun theShowcasePagesThroughItsCards() {
        val (_, looper, root) = startPage()
        waitFor(looper) { ViewTree.tagged(root, SHOWCASE)?.takeIf { "The Long Harbour" in ViewTree.texts(it) } }
        // A swipe to the next page (the pager's page-right action) shows the next card, and then the one after.
        listOf("Northern Lights Heist", "Deep Field").forEach { next ->
            val pager = ViewTree.find(ViewTree.tagged(root, SHOWCASE)!!) { it.config.getOrNull(SemanticsActions.PageRight) != null }!!
            pager.config[SemanticsActions.PageRight].action!!.invoke()
            val shown = waitFor(looper) { ViewTree.tagged(root, SHOWCASE)?.let(ViewTree::texts)?.takeIf { next in it } }
            assertTrue(shown.toString(), "The Long Harbour" !in shown)
        }
    }

    private fun startPage(): Triple<NavigationActivity, ShadowLooper, ViewRootForTest> {
        val looper = shadowOf(Looper.getMainLooper())
        val (activity, root) = ViewTree.startPage(looper)
        return Triple(activity, looper, root)
    }

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }
}
