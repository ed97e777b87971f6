/*
 * Walks the language flow through the launcher activity: settings page, its Language row, the
 * language screen's binding, the subtitles selector, and back. The choice is checked twice: in the
 * User_settings preferences as a language code, and on the language screen after back navigation.
 * resumed() limits each lookup to a fragment in the resumed state, so a fragment being left or
 * replaced is not picked.
 */
package app.settings.language

import android.content.Context
import android.os.Looper
import backend.BackendStandInRule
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
import tv.settings.selector.SettingsSelectorFragment
import databinding.FragmentLanguageSettingsBinding

/**
 * The settings page's Language row opens the language screen (LanguageSettingsFragment), whose rows show the
 * preferred spoken and subtitle languages (Swedish by default); the subtitles row opens its selector, which lists
 * the subtitle languages with the chosen one selected; the language picked there is kept in the user's preferences
 * and the language screen's row shows it on return.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageSettingsTest {

    @Test
    fun theLanguageRowOpensTheScreenAndTheSubtitleLanguagePickedIsKept() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, launch).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // idle runs every main-looper task already queued, letting launch work finish before
        // navigating.
        looper.idle()
        activity.getMainViewModel().navigate(NavigationDestination.Settings.Page)
        val page = waitFor(looper) { activity.supportFragmentManager.fragments.filterIsInstance<DeviceSettingsFragment>().singleOrNull() }
        // Child 1 of the settings container is taken as the Language row; reordering the rows
        // would open another screen.
        page.binding.settingsContainer.getChildAt(1).performClick()

        val screen = waitFor(looper) { resumed<LanguageSettingsFragment>(activity) }
        var rows = screen.binding as FragmentLanguageSettingsBinding
        // The row values fill in after the screen appears, so the asserts wait for a non-empty
        // subtitle value.
        waitFor(looper) { rows.subtitles.valueText.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Spoken language", "Swedish"), listOf(rows.spokenLanguage.titleText.text.toString(), rows.spokenLanguage.valueText.text.toString()))
        assertEquals(listOf("Subtitles", "Swedish"), listOf(rows.subtitles.titleText.text.toString(), rows.subtitles.valueText.text.toString()))
        rows.subtitles.container.performClick()

        // ?.view keeps the wait going until the selector has a view to read texts from.
        val selector = waitFor(looper) { resumed<SettingsSelectorFragment>(activity)?.view }
        val options = waitFor(looper) { ViewTree.composeTexts(selector).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Swedish", "Danish", "Finnish", "English", "Lithuanian", "Norwegian", "No subtitles"), options)
        // idle runs the click's queued work before the preferences are read.
        clickText(selector, "English")
        looper.idle()
        val settings = app.getSharedPreferences("User_settings", Context.MODE_PRIVATE)
        // The preference holds the code en, not the label; the null default makes an unsaved
        // choice fail here.
        assertEquals("en", settings.getString("subtitles_settings", null))

        activity.onBackPressedDispatcher.onBackPressed()
        // The binding is looked up again from the resumed fragment instead of reusing rows from
        // before the selector opened.
        rows = waitFor(looper) { resumed<LanguageSettingsFragment>(activity) }.binding as FragmentLanguageSettingsBinding
        // Only the subtitle value changes; the spoken language stays Swedish.
        waitFor(looper) { rows.subtitles.valueText.text.toString().takeIf { it == "English" } }
        assertEquals("Swedish", rows.spokenLanguage.valueText.text.toString())
    }

    /**
     * singleOrNull gives null when none or several fragments of the type exist, and takeIf drops
     * one not yet resumed, so waitFor sees null in each case.
     */
    private inline fun <reified T : androidx.fragment.app.Fragment> resumed(activity: NavigationActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()?.takeIf { it.isResumed }

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }
}
