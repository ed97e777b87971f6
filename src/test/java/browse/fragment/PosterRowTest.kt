package browse.fragment

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import backend.BackendStandInRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        val looper = shadowOf(Looper.getMainLooper())
        val (activity, root) = ViewTree.startPage(looper)
        // The poster row follows the carousel (scrolled to: the carousel fills the screen).
        val page = ViewTree.find(root.semanticsOwner.unmergedRootSemanticsNode) { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }!!
        page.config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        val poster = waitFor(looper) { ViewTree.tagged(root, "movie-2") }
        poster.config[SemanticsActions.OnClick].action!!.invoke()
        val opened = waitFor(looper) { shadowOf(activity).nextStartedActivity }
        assertEquals(ContentDetailPageActivity::class.java.name, opened.component!!.className)
        val details = Robolectric.buildActivity(ContentDetailPageActivity::class.java, opened).setup().get()
        val texts = waitFor(looper) { ViewTree.composeTexts(details.window.decorView).takeIf { "Northern Lights Heist" in it } }
        assertTrue(texts.toString(), "Four friends plan the quietest robbery in Lapland." in texts)
    }

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }
}
