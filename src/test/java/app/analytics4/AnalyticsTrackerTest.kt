/*
 * Sends five events straight through AnalyticsTracker and checks what the Koin-wired Mixpanel
 * instance records. Only events after the count taken first are compared, so events earlier in the
 * process do not count.
 */
package app.analytics4

import analytics.mixpanel.TrackerClient
import analytics.mixpanel.TrackerHolder
import app.navigation.route.FixedRoute
import app.tracking.events.OverlayEvent
import app.tracking.events.PageEvent
import app.tracking.events.PageInfo
import app.tracking.events.PanelImpressionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Tracking events reach the Mixpanel instance once each, with the session id and the page they happen on. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {
    @Test
    fun eventsAreSentOncePerPageWithTheSessionAndPageName() {
        val instance = ((GlobalContext.get().get<TrackerHolder>().client.value) as TrackerClient).engine
        val before = instance.trackedEvents().size
        AnalyticsTracker.trackEvent(PageEvent(FixedRoute.HELP, PageInfo.PAGE, null))
        AnalyticsTracker.trackEvent(PageEvent(FixedRoute.HELP, PageInfo.PAGE, null))
        AnalyticsTracker.trackEvent(OverlayEvent(null, "Sign in", "login"))
        AnalyticsTracker.trackEvent(PanelImpressionEvent("p1", 0, null))
        AnalyticsTracker.trackEvent(PanelImpressionEvent("p1", 0, null))
        val sent = instance.trackedEvents().drop(before)
        // Five calls, three events: the repeated page view and the repeated panel impression with
        // the same arguments are dropped.
        assertEquals(listOf("page", "overlay", "panel_impression"), sent.map { it.name })
        // The overlay carries the help page's name too, so each event is tagged with the page of
        // the last page view.
        assertEquals(listOf("/help", "/help"), sent.take(2).map { it.properties.getString("page_name") })
        assertEquals(1, sent.map { it.properties.getString("session_id") }.distinct().size)
    }
}
