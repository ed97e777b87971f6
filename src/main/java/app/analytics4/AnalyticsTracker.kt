/*
 * Sends tracking events to the registered tracker, tagging each with a session id that is renewed
 * after 30 minutes without events. Page events are tracked once per distinct page and reset the
 * per-page impression sets, so asset and panel impressions are sent at most once per page. The
 * payload is built from the serialized event fields minus reserved keys, and a missing page_name
 * is filled in from the last page event. With no tracker registered, the event is logged as an
 * error and dropped.
 */
package app.analytics4

import analytics.mixpanel.TrackerClient
import analytics.mixpanel.TrackerHolder
import org.json.JSONObject
import app.screens.ProfileScreens
import json.JsonDefaults
import app.session.HexIdGenerator
import timestamp.Timestamp
import app.tracking.events.AssetImpressionEvent
import app.tracking.events.PageEvent
import app.tracking.events.PanelImpressionEvent
import app.tracking.events.TrackingEvent
import java.time.Clock
import java.time.DateTimeException
import kotlin.time.Duration.Companion.minutes
import kotlinx.serialization.json.jsonObject

object AnalyticsTracker {
    @JvmField var tracker: TrackerHolder? = null

    val sessionStore = HexIdGenerator()
    var lastPageEvent: PageEvent? = null
    val trackedIds = mutableSetOf<String?>()
    val searchTerms = mutableMapOf<String?, MutableSet<String?>>()

    @JvmStatic fun trackEvent(event: TrackingEvent) {
        // A new session id is issued once 30 minutes have passed since the last event.
        val now = Timestamp(Clock.systemUTC().instant())
        val sessionTimeout = 30.minutes
        // toComponents splits 30 minutes into 1800 seconds and 0 nanoseconds, which are added to
        // the last activity time to get the session end.
        val sessionEnd = sessionTimeout.toComponents { seconds, nanoseconds ->
            try {
                Timestamp(sessionStore.lastActivity.instant.plusSeconds(seconds).plusNanos(nanoseconds.toLong()))
            } catch (e: Exception) {
                // Only overflow or date range errors are absorbed. Any other exception propagates.
                if (e !is ArithmeticException && e !is DateTimeException) throw e
                // An overflowing end time is clamped, so a positive timeout keeps the session
                // alive instead of crashing.
                if (sessionTimeout.isPositive()) Timestamp.MAX else Timestamp.MIN
            }
        }
        if (now.instant > sessionEnd.instant) {
            sessionStore.sessionId = sessionStore.newSessionId()
        }
        // This runs before the duplicate checks below, so even a dropped duplicate event extends
        // the current session.
        sessionStore.lastActivity = now

        val payload = JSONObject()

        if (event is PageEvent) {
            // A page event is a repeat only when name, media id and variant all match the last
            // one. Changing any of them counts as a new page.
            if (lastPageEvent?.pageName == event.pageName &&
                lastPageEvent?.contentMediaId == event.contentMediaId &&
                lastPageEvent?.pageVariant == event.pageVariant
            ) {
                ProfileScreens.logTrackingError("PageEvent with page name ${event.pageName} was already tracked. PageEvents should only be tracked once.")
                return
            }
            lastPageEvent = event
            // Starting a new page forgets earlier impressions, so the same asset or panel can be
            // tracked again on it.
            searchTerms.clear()
            trackedIds.clear()
        }

        if (event is AssetImpressionEvent) {
            // Impressions are grouped per panel id, with a null panel id going into the "search"
            // group. The same media id in two panels is sent twice, but in one panel only once.
            val terms = searchTerms.getOrPut(event.panelId ?: "search") { mutableSetOf() }
            if (!terms.add(event.contentMediaId)) return
        }

        if (event is PanelImpressionEvent && !trackedIds.add(event.panelId)) return

        payload.put("session_id", sessionStore.sessionId)
        val properties = JsonDefaults.toPlainMap(
            JsonDefaults.DefaultJson.encodeToJsonElement(TrackingEvent.Companion.serializer(), event).jsonObject
        ).filterKeys { it !in JsonDefaults.reservedKeys }

        // The key is checked before nulls are filtered out, so an event whose page_name serialized
        // as null still gets the fallback below.
        val containsPageName = properties.containsKey("page_name")
        properties.filterValues { it != null }.forEach { (key, value) ->
            payload.put(key, value)
        }

        if (containsPageName && (if (payload.has("page_name")) payload.get("page_name") else null) == null) {
            if (lastPageEvent == null) {
                ProfileScreens.logTrackingError(
                    "No page name passed to the event and no previous PageEvent tracked. Please provide a page name or track a PageEvent before passing an event without an explicit page name."
                )
            } else {
                payload.put("page_name", lastPageEvent!!.pageName)
            }
        }

        // The field is copied to a local so the null check smart-casts.
        val tracker = tracker
        if (tracker == null) {
            ProfileScreens.logTrackingError(
                "No tracker registered. Please register a tracker before tracking events."
            )
            return
        } else {
            (tracker.client.value as TrackerClient).engine.sendEvent(payload, event.eventName)
        }
    }
}
