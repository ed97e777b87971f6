/*
 * Holds a single analytics tracker reference, set once at construction and never changed.
 */
package app.rental;

import analytics.mixpanel.AnalyticsTracker;

public final class SourceHolder {
    public final AnalyticsTracker handle;

    public SourceHolder(AnalyticsTracker analyticsTracker) {
        this.handle = analyticsTracker;
    }
}
