package app.settings.datausage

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
import java.io.File

/**
 * The settings page's Download options row opens the download options screen (DataUsageSettingsFragment): it lists
 * the download qualities with the stored one (medium by default) selected and the space the downloads take; the
 * quality picked is kept where the player setup reads it, and the row shows it back on the page.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadOptionsTest {

    @Test
    fun theDownloadOptionsRowOpensTheScreenAndThePickedQualityIsKept() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, launch).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        activity.getMainViewModel().navigate(NavigationDestination.Settings.Page)
        val page = waitFor(looper) { activity.supportFragmentManager.fragments.filterIsInstance<DeviceSettingsFragment>().singleOrNull() }
        assertEquals("Medium", SettingsRowBinding.bind(page.binding.settingsContainer.getChildAt(4)).description.text.toString())
        // A downloaded file in the download cache (filesDir/cache), which the screen measures.
        File(File(app.filesDir, "cache").apply { mkdirs() }, "segment").writeBytes(ByteArray(2048))
        page.binding.settingsContainer.getChildAt(4).performClick()

        val screen = waitFor(looper) { activity.supportFragmentManager.fragments.filterIsInstance<DataUsageSettingsFragment>().singleOrNull()?.view }
        val texts = waitFor(looper) { ViewTree.composeTexts(screen).takeIf { it.size == 4 } }
        assertEquals(listOf("Low", "Medium", "High", "Downloads use 2.0 kB"), texts)
        clickText(screen, "High")
        looper.idle()
        val settings = app.getSharedPreferences("User_settings", Context.MODE_PRIVATE)
        assertEquals(3, settings.getInt("download_quality_settings", 2))

        activity.onBackPressedDispatcher.onBackPressed()
        val row = waitFor(looper) {
            activity.supportFragmentManager.fragments.filterIsInstance<DeviceSettingsFragment>().singleOrNull()?.takeIf { it.isResumed }
        }.binding.settingsContainer.getChildAt(4)
        assertEquals("High", SettingsRowBinding.bind(row).description.text.toString())
    }

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }
}
