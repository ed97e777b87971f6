/*
 * Sends two kinds of analytics events: an external click for a content media item and a menu click
 * for an index and label. Each method first rejects null arguments, then hands a new event to
 * AnalyticsTracker.trackEvent, always passing null as the event's first argument.
 */
package app.analytics;

import analytics.mixpanel.TrackerHolder;
import app.analytics4.AnalyticsTracker;
import app.tracking.events.ExternalClickEvent;
import app.tracking.events.MenuClickEvent;
import app.util.AppUtils;

public final class ContentEventTracker {

      public static void trackContentMedia(String contentMediaId, String serviceName) {
            AppUtils.checkParameterNotNull(contentMediaId, "contentMediaId");
            AppUtils.checkParameterNotNull(serviceName, "serviceName");
            TrackerHolder holder = AnalyticsTracker.tracker;
            AnalyticsTracker.trackEvent(new ExternalClickEvent(null, contentMediaId, serviceName));
      }

      public static void trackIndexLabel(String index, String label) {
            AppUtils.checkParameterNotNull(index, "index");
            AppUtils.checkParameterNotNull(label, "label");
            TrackerHolder holder = AnalyticsTracker.tracker;
            AnalyticsTracker.trackEvent(new MenuClickEvent(null, index, label));
      }
}
