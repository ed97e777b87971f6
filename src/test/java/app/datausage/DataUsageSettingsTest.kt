/*
 * Drives the whole navigation activity under Robolectric. It launches the activity from the app's
 * launch intent, navigates to the settings page, opens the data usage screen from its row and
 * picks a quality there. Fragments appear asynchronously, so each step idles the main looper and
 * polls with waitFor until the fragment or view it needs exists. The picked value is checked first
 * in the "User_settings" shared preferences, and then on the settings row after navigating back.
 */
package app.datausage

import android.content.Context
import android.os.Looper
import backend.BackendStandInRule
import databinding.SettingsRowBinding
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.fennerel.teliaplay.mobile.NavigationActivity
import se.fennerel.teliaplay.mobile.start.ViewTree
import se.fennerel.teliaplay.mobile.start.ViewTree.clickText
import se.fennerel.teliaplay.mobile.start.ViewTree.waitFor
import se.tv4.shared.mobile.constant.NavigationDestination
import se.tv4.shared.mobile.settings.device.DeviceSettingsFragment

/**
 * The settings page's Data usage row opens the data usage screen (DataUsageFragment), which lists the stream
 * qualities with the stored one selected; the quality picked there is kept, and the row shows it back on the page.
 */
@RunWith(RobolectricTestRunner::class)
class DataUsageSettingsTest {

    @Test
    fun theDataUsageRowOpensTheScreenAndThePickedQualityIsKept() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, launch).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // setup() brings the activity to the resumed state. Idling the main looper then runs the
        // work queued during start-up before navigate is called.
        looper.idle()
        activity.getMainViewModel().navigate(NavigationDestination.Settings.Page)
        val page = waitFor(looper) { activity.supportFragmentManager.fragments.filterIsInstance<DeviceSettingsFragment>().singleOrNull() }
        // The test relies on the fourth child of the settings container being the data usage row;
        // clicking it opens DataUsageFragment.
        page.binding.settingsContainer.getChildAt(3).performClick()

        val screen = waitFor(looper) { activity.supportFragmentManager.fragments.filterIsInstance<DataUsageFragment>().singleOrNull()?.view }
        val texts = waitFor(looper) { ViewTree.composeTexts(screen).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Automatic", "Low", "Medium", "High"), texts)
        clickText(screen, "High")
        looper.idle()
        val settings = app.getSharedPreferences("User_settings", Context.MODE_PRIVATE)
        // getInt returns the default 1 only when nothing was stored, so reading 4 shows that the
        // click wrote High's value.
        assertEquals(4, settings.getInt("stream_quality_settings", 1))

        activity.onBackPressedDispatcher.onBackPressed()
        val row = waitFor(looper) {
            // Waiting until the fragment is resumed makes sure the back navigation has finished
            // before the row's description is read.
            activity.supportFragmentManager.fragments.filterIsInstance<DeviceSettingsFragment>().singleOrNull()?.takeIf { it.isResumed }
        }.binding.settingsContainer.getChildAt(3)
        assertEquals("High", SettingsRowBinding.bind(row).description.text.toString())
    }

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }
}
