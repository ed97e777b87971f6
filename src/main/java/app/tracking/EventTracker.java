/*
 * Sends an OverlayEvent with the given name and optional detail to AnalyticsTracker.
 */
package app.tracking;

import analytics.mixpanel.TrackerHolder;
import app.analytics4.AnalyticsTracker;
import app.tracking.events.OverlayEvent;

public final class EventTracker {
    public static void trackEvent$default(String name, String detail, int mask) {
        // Bit 2 of mask drops detail: mask 2 sends a null detail, mask 0 sends it as given.
        if ((mask & 2) != 0) {
            detail = null;
        }
        TrackerHolder trackerHolder = AnalyticsTracker.tracker;
        AnalyticsTracker.trackEvent(new OverlayEvent(null, name, detail));
    }
}
