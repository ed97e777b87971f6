package se.fennerel.teliaplay.mobile

import android.os.Looper
import android.widget.TextView
import backend.BackendStandInRule
import browse.fragment.BrowseFragment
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

/** The kids host (a kids profile's start): its kids menu config opens the "kids" page in its container, titled "Kids" in its bar. */
@RunWith(RobolectricTestRunner::class)
class KidsNavigationTest {

    @Test
    fun theKidsHostShowsTheKidsPagesPanels() {
        val activity = Robolectric.buildActivity(KidsNavigationActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        val page = waitFor(looper) { activity.supportFragmentManager.findFragmentById(R.id.root_fragment_container) as? BrowseFragment }
        assertEquals("kids", page.requireArguments().getString("BROWSE_PAGE_ID"))
        // The wait ends only once a title from the page's content is present, so the panel heading
        // is checked after the data has loaded. The full text list is the failure message.
        val texts = waitFor(looper) { ViewTree.composeTexts(page.requireView()).takeIf { "The Long Harbour" in it } }
        assertTrue(texts.toString(), "Popular" in texts)
        assertEquals("Kids", activity.title)
        // The bar's title view shows it.
        val title = activity.findViewById<TextView>(R.id.title_text)
        // isShown is true only when the view and all its ancestors are visible, so this checks
        // that the bar itself is on screen.
        assertTrue(title.isShown)
        assertEquals("Kids", title.text.toString())
    }

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }
}
