package app.analytics2;

import app.util.AppUtils;

import app.navigation.route.Route;

import app.tracking.events.PageEvent;
import app.tracking.events.PageInfo;

import app.analytics4.AnalyticsTracker;

import analytics.mixpanel.TrackerHolder;

public final class PageTracking {
    /**
     * Default-argument entry point: the mask bits mark which parameters the caller left at their
     * default.
     */
    public static void trackPage$default(Route route, String detail, int defaultsMask) {
        // Bit 4 marks the detail argument as left at its default.
        if ((defaultsMask & 4) != 0) {
            detail = null;
        }
        PageInfo pageInfo = PageInfo.PAGE;
        // route must be non-null; detail may be null.
        AppUtils.checkParameterNotNull(route, "pageName");
        TrackerHolder trackerHolder = AnalyticsTracker.tracker;
        AnalyticsTracker.trackEvent(new PageEvent(route, pageInfo, detail));
    }

    /** trackPage$default under the name most of its callers use. */
    public static void trackPage(Route route, String detail, int defaultsMask) {
        trackPage$default(route, detail, defaultsMask);
    }
}
