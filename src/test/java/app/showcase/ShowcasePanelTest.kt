package app.showcase

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.navigation.DestinationRoutes
import app.welcome.WelcomeFragment
import backend.BackendStandInRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import se.fennerel.teliaplay.mobile.NavigationActivity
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
        val showcase = waitFor(looper) { root.node(SHOWCASE) }
        // The first card: its title and type label over its buttons (a movie with a link: its details button).
        val texts = texts(showcase)
        assertTrue(texts.toString(), "The Long Harbour" in texts && "Movie" in texts && "More info" in texts)
        assertTrue(texts.toString(), "Northern Lights Heist" !in texts)
        // Its details button opens the card's details page.
        val details = showcase.find { it.config.getOrNull(SemanticsProperties.TestTag) == "More info" }!!
        details.config[SemanticsActions.OnClick].action!!.invoke()
        val opened = waitFor(looper) { shadowOf(activity).nextStartedActivity }
        assertEquals(DestinationRoutes.CONTENT_DETAIL_ACTIVITY, opened.component!!.className)
        // The poster row follows the carousel on the page (scrolled to: the carousel fills the screen).
        val page = root.semanticsOwner.unmergedRootSemanticsNode.find { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }!!
        page.config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        waitFor(looper) { texts(root.semanticsOwner.unmergedRootSemanticsNode).takeIf { "Popular" in it } }
    }

    @Test
    fun theShowcasePagesThroughItsCards() {
        val (_, looper, root) = startPage()
        waitFor(looper) { root.node(SHOWCASE)?.takeIf { "The Long Harbour" in texts(it) } }
        // A swipe to the next page (the pager's page-right action) shows the next card, and then the one after.
        listOf("Northern Lights Heist", "Deep Field").forEach { next ->
            val pager = root.node(SHOWCASE)!!.find { it.config.getOrNull(SemanticsActions.PageRight) != null }!!
            pager.config[SemanticsActions.PageRight].action!!.invoke()
            val shown = waitFor(looper) { root.node(SHOWCASE)?.let(::texts)?.takeIf { next in it } }
            assertTrue(shown.toString(), "The Long Harbour" !in shown)
        }
    }

    private fun startPage(): Triple<NavigationActivity, ShadowLooper, ViewRootForTest> {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, launch).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        val welcome = waitFor(looper) { activity.supportFragmentManager.fragments.filterIsInstance<WelcomeFragment>().singleOrNull()?.view }
        // The page's compose root (the one that holds the showcase; the error view has one of its own).
        return Triple(activity, looper, waitFor(looper) { composeRoots(welcome).firstOrNull { it.node(SHOWCASE) != null } })
    }

    private fun composeRoots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun ViewRootForTest.node(tag: String): SemanticsNode? =
        semanticsOwner.unmergedRootSemanticsNode.find { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun SemanticsNode.find(predicate: (SemanticsNode) -> Boolean): SemanticsNode? {
        if (predicate(this)) return this
        children.forEach { child -> child.find(predicate)?.let { return it } }
        return null
    }

    private fun texts(node: SemanticsNode): List<String> {
        val out = ArrayList<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            n.children.forEach { walk(it) }
        }
        walk(node)
        return out
    }

    companion object {
        private const val SHOWCASE = "welcome-page-showcase"

        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }
}
