/*
 * Builds the launcher, takes its mini controller fragment and then drives the shared cast manager
 * directly, with connect and load, not through the dialog. The mini bar's visibility, title and
 * play/pause label are checked against the receiver's state. A tap on the bar yields an intent
 * that is resolved to the expanded controls activity and then built, and its player view's button
 * resumes the receiver.
 */
package se.dalnodex.player.cast

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import backend.BackendStandInRule
import casting.CastManagerHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.dalnodex.common.providers.PlayableItem
import se.dalnodex.player.nextgen.NGPlayerView
import se.fennerel.teliaplay.mobile.NavigationActivity
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.cast.CastExpandedControlsActivity

/**
 * The launcher's cast mini controller shows while the receiver plays and pauses it; a tap opens the expanded
 * controls, which resume it and close when the session ends.
 */
@RunWith(RobolectricTestRunner::class)
class CastControlsTest {
    private val manager = CastManagerHolder.manager

    @After
    fun endSession() = manager.disconnect()

    @Test
    fun theMiniControllerAndTheExpandedControlsControlTheReceiver() {
        val app = RuntimeEnvironment.getApplication()
        val looper = shadowOf(Looper.getMainLooper())
        val launcher = Robolectric.buildActivity(NavigationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Idling runs queued work such as fragment transactions before the fragment is looked up.
        looper.idle()
        val mini = launcher.supportFragmentManager.findFragmentById(R.id.mini_controller_fragment) as UnifiedSenderMiniControllerFragment
        val bar = mini.requireView().findViewById<View>(R.id.cast_mini_controller_bar)
        assertEquals(View.GONE, bar.visibility)

        manager.connect(manager.receiver.device)
        manager.load(object : PlayableItem {}, 0L)
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals("Casting to Stand-in receiver", mini.requireView().findViewById<TextView>(R.id.cast_mini_controller_title).text.toString())
        val playPause = mini.requireView().findViewById<Button>(R.id.cast_mini_controller_play_pause)
        assertEquals("Pause", playPause.text.toString())
        playPause.performClick()
        assertFalse(manager.receiver.isPlaying)
        assertEquals("Play", playPause.text.toString())

        bar.performClick()
        val intent = shadowOf(app).nextStartedActivity
        // Checks that the intent resolves to the expanded controls activity before that activity
        // is built from it.
        assertEquals(CastExpandedControlsActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val controller = Robolectric.buildActivity(CastExpandedControlsActivity::class.java, intent).setup()
        val controls = controller.get().findViewById<NGPlayerView>(R.id.ng_player_view)
        // The receiver was paused from the mini controller, so the expanded controls open showing
        // Play.
        assertEquals("Play", controls.playPauseButton.text.toString())
        controls.playPauseButton.performClick()
        assertTrue(manager.receiver.isPlaying)

        // The checks follow at once with no looper idling, so the disconnect must finish the
        // activity and hide the bar synchronously.
        manager.disconnect()
        assertTrue(controller.get().isFinishing)
        assertEquals(View.GONE, bar.visibility)
    }

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }
}
