package se.fennerel.teliaplay.mobile.start

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import app.detail.state.DetailConfiguration
import app.media.SportType
import app.navigation.DestinationRoutes
import app.navigation.content.UiWithFlag
import navigation.LaunchType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.fennerel.teliaplay.mobile.R
import se.fennerel.teliaplay.mobile.ui.ShellActivity
import se.tv4.shared.mobile.constant.NavigationDestination

/**
 * An internal link opened on top of the app: the manifest sends it to ShellActivity, which resolves
 * it to a destination, and the navigator's routes (DestinationRoutes) open the destination's screen.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    @Test
    fun aSportLinkOpensTheEventsDetailPage() {
        val app = RuntimeEnvironment.getApplication()
        // The path is matched case-insensitively; the event id is kept as written.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("streamco://sport/Ev42/Detail"))
            .addCategory(Intent.CATEGORY_BROWSABLE)

        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        assertEquals(ShellActivity::class.java.name, target.name)

        val shell = Robolectric.buildActivity(ShellActivity::class.java, view.setClassName(app, target.name))
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            NavigationDestination.ContentDetails("Ev42", "", SportType.INSTANCE),
            shell.navigationViewModel().destinations.replayCache.last(),
        )
        // The destination's route: the details page of the sport event, not played at once.
        val opened = shadowOf(shell).nextStartedActivity
        assertEquals(DestinationRoutes.CONTENT_DETAIL_ACTIVITY, opened.component!!.className)
        assertEquals(
            DetailConfiguration("Ev42", "", SportType.INSTANCE, false),
            opened.getParcelableExtra<DetailConfiguration>(DestinationRoutes.EXTRA_CONFIGURATION),
        )
    }

    @Test
    fun aScreenSentWhileTheShellIsStoppedIsShownOnceItStartsAgain() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(ShellActivity::class.java, Intent().setClassName(app, ShellActivity::class.java.name))
            .setup()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        // Left: stopped with its state saved.
        controller.pause().saveInstanceState(Bundle()).stop()
        val screen = Fragment()
        controller.get().navigationViewModel().navigate(UiWithFlag(LaunchType.FragmentUi { screen }))
        looper.idle()
        assertNull(controller.get().supportFragmentManager.findFragmentById(R.id.container))

        controller.start().resume()
        looper.idle()
        assertSame(screen, controller.get().supportFragmentManager.findFragmentById(R.id.container))
    }
}
