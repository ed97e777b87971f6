/*
 * Drives the launcher activity twice against the backend class rule. The first launch waits for
 * the message bar's title to show, clicks close, waits until MessageDismissalSource reports the
 * message as dismissed, checks that the adapter is empty, and then tears the activity down. The
 * second launch waits for the view model's visible messages to fill, runs handleMessages itself,
 * and checks that the bar has no items and is GONE.
 */
package se.tv4.shared.messagebar.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendStandInRule
import kotlinx.coroutines.runBlocking
import messagebar.MessageDismissalSource
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.fennerel.teliaplay.mobile.NavigationActivity
import se.fennerel.teliaplay.mobile.R
import se.fennerel.teliaplay.mobile.start.ViewTree.waitFor

/**
 * The launcher hosts the message bar: on resume it fetches the backend's messages (the "Messages" GraphQL operation)
 * and shows them; a message closed by the user is recorded as dismissed and stays hidden on the next start.
 */
@RunWith(RobolectricTestRunner::class)
class MessageBarTest {

    @Test
    fun theLauncherShowsTheBackendsMessageAndADismissedOneStaysHidden() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val looper = shadowOf(Looper.getMainLooper())
        val first = Robolectric.buildActivity(NavigationActivity::class.java, launch).setup()
        // single() fails the test if the launcher holds no message bar or more than one.
        val bar = first.get().supportFragmentManager.fragments.filterIsInstance<MessageBarFragment>().single()
        // The title view is looked up again on every poll, because the fragment's view and its
        // rows exist only after the messages load. isShown requires the view and all its parents
        // to be visible.
        val title = waitFor(looper) { bar.view?.findViewById<TextView>(R.id.message_option_title)?.takeIf { it.isShown } }
        assertEquals("Some channels are off the air tonight for maintenance.", title.text.toString())

        bar.requireView().findViewById<View>(R.id.message_option_close).performClick()
        val dismissals = GlobalContext.get().get<MessageDismissalSource>()
        // The message is read back from the view model. The dismissal check polls because the
        // record may be written after the click returns.
        val message = bar.messageBarViewModel.visibleMessagesFlow.value.single()
        waitFor(looper) { runBlocking { dismissals.isDismissed(message) }.takeIf { it } }
        assertEquals(0, bar.messageAdapter.itemCount)
        first.pause().stop().destroy()

        // The next start fetches the message again, and the bar leaves it out.
        val second = Robolectric.buildActivity(NavigationActivity::class.java, launch).setup().get()
        val nextBar = second.supportFragmentManager.fragments.filterIsInstance<MessageBarFragment>().single()
        // The view model's list still holds the message, since it is fetched again. handleMessages
        // is run here so the adapter and the visibility are checked after that list has been
        // processed.
        waitFor(looper) { nextBar.messageBarViewModel.visibleMessagesFlow.value.takeIf { it.isNotEmpty() } }
        runBlocking { nextBar.handleMessages() }
        assertEquals(0, nextBar.messageAdapter.itemCount)
        assertEquals(View.GONE, nextBar.requireView().visibility)
    }

    /**
     * A class rule, so it is set up once and serves both launches in the test.
     */
    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }
}
