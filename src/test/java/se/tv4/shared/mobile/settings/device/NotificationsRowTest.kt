/*
 * Launches the app's navigation activity, navigates to the device settings page and waits for its
 * fragment. It then checks the first row's status text before and after the system's notification
 * setting changes. Returning from the system screen is simulated by pausing and resuming the
 * activity, so the page can read the notification state again.
 */
package se.tv4.shared.mobile.settings.device

import android.app.NotificationManager
import android.os.Looper
import android.provider.Settings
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
import se.fennerel.teliaplay.mobile.start.ViewTree.waitFor
import se.tv4.shared.mobile.constant.NavigationDestination

/**
 * The settings page's Notifications row opens the system's notification settings of this app, and what the user
 * sets there shows on the row when the page comes back (On / Off).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsRowTest {

    @Test
    fun theNotificationsRowOpensTheSystemSettingsAndShowsTheirStateOnReturn() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(NavigationActivity::class.java, launch).setup()
        val activity = controller.get()
        val looper = shadowOf(Looper.getMainLooper())
        activity.getMainViewModel().navigate(NavigationDestination.Settings.Page)
        // singleOrNull gives null while no fragment, or more than one, is attached, so the wait
        // goes on until exactly one settings page exists.
        val page = waitFor(looper) { activity.supportFragmentManager.fragments.filterIsInstance<DeviceSettingsFragment>().singleOrNull() }
        // A lambda, so each check binds the row's current view. Child 0 is the Notifications row
        // in the page's row order.
        val row = { SettingsRowBinding.bind(page.binding.settingsContainer.getChildAt(0)) }
        // Robolectric's notification manager reports notifications as enabled unless a test turns
        // them off.
        assertEquals("On", row().notificationStatusText.text.toString())

        row().root.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.action)
        assertEquals(app.packageName, opened.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        // The user turns the app's notifications off there and comes back.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // The row reads Off only after the resume and the idle that follows it.
        controller.pause().resume()
        looper.idle()
        assertEquals("Off", row().notificationStatusText.text.toString())
    }

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }
}
