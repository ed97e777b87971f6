package analytics.mixpanel

import backend.BackendStandInRule
import events.TrackEvent
import login.WebLoginSteps
import mixpanelsdk.MixpanelInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import se.fennerel.teliaplay.mobile.NavigationActivity
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * The user-identifying tracker Koin wires (CompositeTracker over MixpanelTracker): logging in identifies the user in
 * Mixpanel, and its session manager keeps one session id while the user is active and starts a new one after more
 * than 30 minutes without activity.
 */
@RunWith(RobolectricTestRunner::class)
class MixpanelTrackerTest {

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    @Test
    fun loginIdentifiesTheUserAndAnIdleGapStartsANewSession() {
        val koin = GlobalContext.get()
        val mixpanel = koin.get<MixpanelInstance>()
        val tracker = (koin.get<AnalyticsTracker>() as CompositeTracker).trackers.single() as MixpanelTracker

        // The launcher's offline refresh builds the user info store, which tags the logged-in user.
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(NavigationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        WebLoginSteps.logIn("viewer@example.test", "secret")
        WebLoginSteps.waitFor { mixpanel.trackedEvents().any { it.name == "\$identify" } }
        val identify = mixpanel.trackedEvents().single { it.name == "\$identify" }
        assertTrue(identify.properties.getString("\$anon_distinct_id").startsWith("\$device:"))
        assertEquals("user-1", mixpanel.persistentState.distinctId)
        assertEquals("user-1", mixpanel.preferences["distinct_id"])
        val firstSession = identify.properties.getString("session_id")

        // Active again within 30 minutes: the same session.
        tracker.track(TrackEvent("play", "{\"content_media_id\":\"movie-1\"}"))
        val sameSession = mixpanel.trackedEvents().last()
        assertEquals(firstSession, sameSession.properties.getString("session_id"))
        assertEquals("SE", sameSession.properties.getString("user_market"))

        // 31 minutes without activity: the next event opens a new session.
        val sessions = tracker.session.value as SessionManager
        sessions.lastActive = Instant.now().minus(31, ChronoUnit.MINUTES)
        tracker.track(TrackEvent("play", "{\"content_media_id\":\"movie-2\"}"))
        val newSession = mixpanel.trackedEvents().last().properties.getString("session_id")
        assertNotEquals(firstSession, newSession)
        assertTrue(newSession.matches(Regex("[0-9a-f]{16}")))
    }
}
