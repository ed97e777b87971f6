package ui.livesports

import android.os.Looper
import app.carousel.Page
import app.result.ContainsData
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
import se.fennerel.teliaplay.mobile.R
import se.fennerel.teliaplay.mobile.start.ViewTree
import se.fennerel.teliaplay.mobile.start.ViewTree.waitFor

/**
 * The live sports screen, which no destination of this slice opens (its test puts it in the launcher's container):
 * on resume its view model loads the live sports page ("livesports") through the page repository, and the screen
 * shows its panel of the sport events on now.
 */
@RunWith(RobolectricTestRunner::class)
class LiveSportsTest {

    @Test
    fun theLiveSportsScreenListsTheSportEventsOnNow() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, launch).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        waitFor(looper) { activity.supportFragmentManager.fragments.filterIsInstance<WelcomeFragment>().singleOrNull() }
        val fragment = LiveSportsFragment()
        activity.supportFragmentManager.beginTransaction().replace(R.id.navigationContainer, fragment).commitNow()
        val page = (waitFor(looper) { fragment.getCapabilitiesViewModel().events.value as? ContainsData }).value as Page
        assertEquals("livesports", page.pageName)
        val texts = waitFor(looper) { ViewTree.composeTexts(fragment.requireView()).takeIf { "Harbour City vs. Forest Rovers" in it } }
        assertTrue(texts.toString(), "Live now" in texts && "The Long Harbour" !in texts)
        assertEquals("Live and upcoming", (fragment.getScreenConfig() as base.TitleText).text)
    }

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }
}
