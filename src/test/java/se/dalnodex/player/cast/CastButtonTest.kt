/*
 * Opens the launcher in Robolectric, sends it to a movie's details page and builds that page from
 * the intent the launcher starts. It then finds the cast button in the page's view tree and checks
 * the button's icon and device dialog before and after a connect and a disconnect. The helpers
 * compare icons by drawable constant state, open the dialog by clicking and idling the main
 * looper, and search the view tree depth first. All session checks read the cast manager from the
 * process-wide holder.
 */
package se.dalnodex.player.cast

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.media.MovieType
import backend.BackendStandInRule
import casting.CastManagerHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import se.fennerel.teliaplay.mobile.NavigationActivity
import se.fennerel.teliaplay.mobile.R
import se.fennerel.teliaplay.mobile.start.ViewTree.waitFor
import se.tv4.shared.mobile.constant.NavigationDestination
import se.tv4.shared.mobile.details.ContentDetailPageActivity

/**
 * The detail page's cast button (CastButtonFactory, which the page's top bar places through its actions slot,
 * ScreenSlotContent.CAST_BUTTON_ACTIONS): it shows while the cast session has found a receiver, its dialog lists the
 * stand-in receiver, picking it starts a cast session that the button follows, and the dialog's stop action ends it.
 */
@RunWith(RobolectricTestRunner::class)
class CastButtonTest {
    /**
     * The holder's manager is read after each dialog action to see whether a session started or
     * ended.
     */
    private val manager = CastManagerHolder.manager

    /**
     * The manager outlives the test instance, so disconnecting here keeps one test's session from
     * reaching the next.
     */
    @After
    fun endSession() = manager.disconnect()

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    /**
     * getDrawable returns a new Drawable on each call, so equality is checked on the constant
     * state that drawables from one resource share.
     */
    private fun assertIcon(button: UnifiedSenderCastButton, icon: Int) =
        assertEquals(ContextCompat.getDrawable(button.context, icon)!!.constantState, button.imageButton.drawable.constantState)

    private fun openDialog(button: UnifiedSenderCastButton): UnifiedSenderDevicesDialog {
        button.imageButton.performClick()
        // Runs the work the click queued on the main looper, so the dialog is showing before the
        // latest one is taken.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as UnifiedSenderDevicesDialog
    }

    /**
     * Returns the view itself when it is the button, else the first match among its children in
     * order; a leaf that is not the button gives null.
     */
    private fun find(v: View): UnifiedSenderCastButton? =
        v as? UnifiedSenderCastButton ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    @Test
    fun aDetailsPagesCastButtonStartsACastSessionOnTheReceiverAndStopEndsIt() {
        // A movie's details page, opened from the launcher: its top bar holds the cast button.
        val app = RuntimeEnvironment.getApplication()
        val launcher = Robolectric.buildActivity(NavigationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        launcher.getMainViewModel().navigate(NavigationDestination.ContentDetails("movie-1", "", MovieType.INSTANCE))
        val looper = shadowOf(Looper.getMainLooper())
        // The intent the navigation started, once waitFor returns it, builds the details page.
        val page = Robolectric.buildActivity(ContentDetailPageActivity::class.java, waitFor(looper) { shadowOf(launcher).nextStartedActivity }).setup().get()
        // The top bar may place the button after setup, so the search repeats until it finds one.
        val button = waitFor(looper) { find(page.window.decorView) }
        assertEquals(View.VISIBLE, button.visibility)
        assertIcon(button, R.drawable.oneui_icon_chromecast_off)
        // Counts selection callbacks; one receiver pick must call it exactly once.
        var selected = 0
        button.setCastDeviceSelected { selected++; Unit }

        val dialog = openDialog(button)
        val list = dialog.findViewById<RecyclerView>(R.id.cast_devices_list)
        // A RecyclerView binds rows only when laid out, so it gets a 1000 by 1000 box before
        // childCount is read.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(1, list.childCount)
        val row = list.getChildAt(0)
        assertEquals("Stand-in receiver", row.findViewById<TextView>(R.id.device_name).text.toString())
        // With no session, the stop action stays hidden.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.cast_stop_casting).visibility)

        // Picking the row must connect, give the receiver a session id, call the callback once,
        // dismiss the dialog and switch the icon on.
        row.performClick()
        assertTrue(manager.isConnected)
        assertNotNull(manager.receiver.sessionId)
        assertEquals(1, selected)
        assertFalse(dialog.isShowing)
        assertIcon(button, R.drawable.oneui_icon_chromecast_on)

        // Reopened while connected, the dialog shows the stop action instead.
        val again = openDialog(button)
        val stop = again.findViewById<View>(R.id.cast_stop_casting)
        assertEquals(View.VISIBLE, stop.visibility)
        stop.performClick()
        assertFalse(manager.isConnected)
        assertNull(manager.receiver.sessionId)
        assertIcon(button, R.drawable.oneui_icon_chromecast_off)
    }
}
