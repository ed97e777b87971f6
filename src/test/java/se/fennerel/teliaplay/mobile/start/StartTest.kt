package se.fennerel.teliaplay.mobile.start

import android.os.Looper
import app.menu.StaticMenuItem
import backend.BackendStandInRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.fennerel.teliaplay.mobile.NavigationActivity
import se.fennerel.teliaplay.mobile.navigation.menu.DynamicMenuManager
import se.tv4.shared.mobile.constant.NavigationDestination

/**
 * The program's start: OneApplication starts Koin with the module list, the launcher (NavigationActivity) opens
 * with its bottom navigation, its selected tab routes the start page, and the menu is the logged-out one.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun theLauncherOpensWithItsMenuAndRoutesTheStartPage() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(NavigationActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(NavigationActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(activity.isFinishing)
        assertNotNull(activity.binding.bottomNavbarComposeView)
        assertEquals(NavigationDestination.Page.Start, activity.getMainViewModel().destinations.replayCache.last())
        // Before any profile is known the menu is home, TV and settings, in that order.
        val items = GlobalContext.get().get<DynamicMenuManager>().menuItemsState.value as List<*>
        assertEquals(listOf("welcome-page", "epg", "settings"), items.map { (it as StaticMenuItem).id }.filter { it != "sports-corner" })
    }

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }
}
