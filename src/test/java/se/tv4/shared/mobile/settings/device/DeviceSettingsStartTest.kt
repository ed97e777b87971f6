package se.tv4.shared.mobile.settings.device

import android.os.Looper
import android.widget.TextView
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
import se.tv4.shared.mobile.constant.NavigationDestination

/**
 * The settings page reached from the start: the launcher navigates to Settings.Page, the route provider opens
 * DeviceSettingsFragment by its class name, and the page lists its rows (market SE: notifications, language,
 * regional channels, data usage with the stored stream quality, download options).
 */
@RunWith(RobolectricTestRunner::class)
class DeviceSettingsStartTest {

    @Test
    fun theSettingsTabShowsItsRows() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.getMainViewModel().navigate(NavigationDestination.Settings.Page)
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.supportFragmentManager.fragments.filterIsInstance<DeviceSettingsFragment>().single()
        val rows = page.binding.settingsContainer
        assertEquals(5, rows.childCount)
        val titles = (0 until rows.childCount).map { SettingsRowBinding.bind(rows.getChildAt(it)).title.text.toString() }
        assertEquals(
            listOf("Notifications", "Language", "Regional channels", "Data usage", "Download options"),
            titles,
        )
        // Stream quality 1 (the default) reads as automatic.
        assertEquals("Automatic", SettingsRowBinding.bind(rows.getChildAt(3)).description.text.toString())
    }

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }
}
