package se.dalnodex.player.cast

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.details.CastButtonFactory
import casting.CastManagerHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import se.fennerel.teliaplay.mobile.R

/**
 * The detail page's cast button (CastButtonFactory): it shows while the cast session has found a
 * receiver, its dialog lists the stand-in receiver, picking it starts a cast session that the
 * button follows, and the dialog's stop action ends it.
 */
@RunWith(RobolectricTestRunner::class)
class CastButtonTest {
    private val manager = CastManagerHolder.manager

    @After
    fun endSession() = manager.disconnect()

    private fun assertIcon(button: UnifiedSenderCastButton, icon: Int) =
        assertEquals(ContextCompat.getDrawable(button.context, icon)!!.constantState, button.imageButton.drawable.constantState)

    private fun openDialog(button: UnifiedSenderCastButton): UnifiedSenderDevicesDialog {
        button.imageButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as UnifiedSenderDevicesDialog
    }

    @Test
    fun pickingTheReceiverStartsACastSessionAndStopEndsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = CastButtonFactory.invoke(activity)
        activity.setContentView(button)
        assertEquals(View.VISIBLE, button.visibility)
        assertIcon(button, R.drawable.oneui_icon_chromecast_off)
        var selected = 0
        button.setCastDeviceSelected { selected++; Unit }

        val dialog = openDialog(button)
        val list = dialog.findViewById<RecyclerView>(R.id.cast_devices_list)
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(1, list.childCount)
        val row = list.getChildAt(0)
        assertEquals("Stand-in receiver", row.findViewById<TextView>(R.id.device_name).text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.cast_stop_casting).visibility)

        row.performClick()
        assertTrue(manager.isConnected)
        assertNotNull(manager.receiver.sessionId)
        assertEquals(1, selected)
        assertFalse(dialog.isShowing)
        assertIcon(button, R.drawable.oneui_icon_chromecast_on)

        val again = openDialog(button)
        val stop = again.findViewById<View>(R.id.cast_stop_casting)
        assertEquals(View.VISIBLE, stop.visibility)
        stop.performClick()
        assertFalse(manager.isConnected)
        assertNull(manager.receiver.sessionId)
        assertIcon(button, R.drawable.oneui_icon_chromecast_off)
    }
}
