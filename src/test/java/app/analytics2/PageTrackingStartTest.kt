package app.analytics2

import analytics.mixpanel.TrackerClient
import analytics.mixpanel.TrackerHolder
import android.os.Looper
import app.analytics4.AnalyticsTracker
import app.sports.ui.SportsCornerFragment
import backend.BackendStandInRule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.fennerel.teliaplay.mobile.NavigationActivity
import se.fennerel.teliaplay.mobile.start.ViewTree.waitFor
import se.tv4.shared.mobile.constant.NavigationDestination

/**
 * The screens of the start report their page views through the tracker Koin wires (TrackerHolder, to the Mixpanel
 * stand-in): the welcome page when the launcher opens, the sports corner when its tab is chosen; each once, in one
 * analytics session.
 */
@RunWith(RobolectricTestRunner::class)
class PageTrackingStartTest {

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    /** The tracker keeps the last page view process-wide and drops a repeat: this test's start page counts again. */
    @Before
    fun forgetTheLastPageView() {
        AnalyticsTracker.lastPageEvent = null
    }

    @Test
    fun theStartScreensReportTheirPageViews() {
        val app = RuntimeEnvironment.getApplication()
        val mixpanel = (GlobalContext.get().get<TrackerHolder>().client.value as TrackerClient).engine
        val before = mixpanel.trackedEvents().size
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, launch).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        waitFor(looper) { mixpanel.trackedEvents().drop(before).firstOrNull { it.name == "page" } }

        activity.getMainViewModel().navigate(NavigationDestination.Page.Sport)
        waitFor(looper) { activity.supportFragmentManager.fragments.filterIsInstance<SportsCornerFragment>().singleOrNull() }
        val pages = waitFor(looper) { mixpanel.trackedEvents().drop(before).filter { it.name == "page" }.takeIf { it.size >= 2 } }
        looper.idle()

        val names = mixpanel.trackedEvents().drop(before).filter { it.name == "page" }.map { it.properties.getString("page_name") }
        assertEquals(2, names.size)
        assertEquals(2, names.distinct().size)
        assertEquals(1, pages.map { it.properties.getString("session_id") }.distinct().size)
    }
}
