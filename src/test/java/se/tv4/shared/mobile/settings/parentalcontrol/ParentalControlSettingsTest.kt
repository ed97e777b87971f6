package se.tv4.shared.mobile.settings.parentalcontrol

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import backend.BackendStandInRule
import login.WebLoginSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import parentalcontrolbinding.ParentalControlBinding
import se.fennerel.teliaplay.mobile.NavigationActivity
import se.fennerel.teliaplay.mobile.start.ViewTree.waitFor
import se.tv4.shared.mobile.constant.NavigationDestination
import settings.parentalcontrol.ParentalControlDialog

/**
 * The parental-control settings as the parental-controls link opens them: turning the child lock on asks for a new
 * PIN, and the lock stays on when the settings are opened again; the site button opens the provider's site.
 */
@RunWith(RobolectricTestRunner::class)
class ParentalControlSettingsTest {

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    private val looper = shadowOf(Looper.getMainLooper())

    private lateinit var host: NavigationActivity

    /** Opens the settings from a fresh launcher; returns their binding once the lock state shows. */
    private fun openSettings(): ParentalControlBinding {
        val app = RuntimeEnvironment.getApplication()
        host = Robolectric.buildActivity(NavigationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        host.getMainViewModel().navigate(NavigationDestination.Settings.ParentalControls)
        val fragment = waitFor(looper) {
            host.supportFragmentManager.fragments.firstOrNull { it is SettingsParentalControlFragment } as SettingsParentalControlFragment?
        }
        waitFor(looper) { fragment.getViewModel().lockState.value }
        return fragment.binding as ParentalControlBinding
    }

    @Test
    fun theChildLockTurnedOnWithANewPinStaysOn() {
        WebLoginSteps.logIn("viewer@example.test", "secret")
        val settings = openSettings()
        assertEquals(false, settings.settingsParentalControlSwitch.isChecked)

        settings.settingsParentalControlSwitch.performClick()
        looper.idle()
        val dialog = waitFor(looper) { ShadowDialog.getLatestDialog() as AlertDialog? }
        dialog.findViewById<View>(android.R.id.content)!!.findViewWithTag<EditText>(ParentalControlDialog.PIN_TAG).setText("4321")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor(looper) { settings.lockButton.takeIf { it.visibility == View.VISIBLE } }
        assertTrue(settings.settingsParentalControlSwitch.isChecked)

        val again = openSettings()
        assertTrue(again.settingsParentalControlSwitch.isChecked)
        assertEquals(View.VISIBLE, again.lockButton.visibility)

        // The site button opens the provider's site in a custom tab tinted with the theme's primary colour.
        again.siteButton.performClick()
        val site = waitFor(looper) { shadowOf(host).nextStartedActivity }
        assertEquals("https://streamsite.example", site.dataString)
        assertTrue(site.hasExtra("android.support.customtabs.extra.TOOLBAR_COLOR"))
    }
}
