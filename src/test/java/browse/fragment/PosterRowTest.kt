package browse.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import se.fennerel.teliaplay.mobile.NavigationActivity
import se.fennerel.teliaplay.mobile.start.ViewTree
import se.fennerel.teliaplay.mobile.start.ViewTree.waitFor
import se.tv4.shared.mobile.details.ContentDetailPageActivity

/**
 * The start page's poster row: a poster's click opens its item's details page (the page's navigation view model routes
 * the link's ContentDetails destination to ContentDetailPageActivity), which loads that item.
 */
@RunWith(RobolectricTestRunner::class)
class PosterRowTest {

    @Test
    fun aPosterOpensTheDetailsPageOfItsItem() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, launch).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        val welcome = waitFor(looper) { activity.supportFragmentManager.fragments.filterIsInstance<WelcomeFragment>().singleOrNull()?.view }
        val root = waitFor(looper) { composeRoots(welcome).firstOrNull { it.node { n -> n.tag == "welcome-page-showcase" } != null } }
        // The poster row follows the carousel (scrolled to: the carousel fills the screen).
        val page = root.node { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }!!
        page.config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        val poster = waitFor(looper) { root.node { it.tag == "movie-2" } }
        poster.config[SemanticsActions.OnClick].action!!.invoke()
        val opened = waitFor(looper) { shadowOf(activity).nextStartedActivity }
        assertEquals(ContentDetailPageActivity::class.java.name, opened.component!!.className)
        val details = Robolectric.buildActivity(ContentDetailPageActivity::class.java, opened).setup().get()
        val texts = waitFor(looper) { ViewTree.composeTexts(details.window.decorView).takeIf { "Northern Lights Heist" in it } }
        assertTrue(texts.toString(), "Four friends plan the quietest robbery in Lapland." in texts)
    }

    private val SemanticsNode.tag get() = config.getOrNull(SemanticsProperties.TestTag)

    private fun composeRoots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun ViewRootForTest.node(predicate: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun find(n: SemanticsNode): SemanticsNode? = if (predicate(n)) n else n.children.firstNotNullOfOrNull { find(it) }
        return find(semanticsOwner.unmergedRootSemanticsNode)
    }

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }
}
