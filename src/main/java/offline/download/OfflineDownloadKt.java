/*
 * Sends one analytics event that reports removal of downloaded media, identified by the offline
 * data's id.
 */
package offline.download;

import app.analytics4.AnalyticsTracker;

import app.tracking.events.RemoveDownloadedMediaEvent;

import app.util.AppUtils;

import analytics.mixpanel.TrackerHolder;

import se.tv4.shared.businessrules.model.offline.OfflineData;

public final class OfflineDownloadKt {
    public static void enqueueDownload(OfflineData offlineData, boolean z, int i) {
        // Bit value 2 in i selects the default. With i = 2 the flag is false whatever z is; with i
        // = 0 it equals z.
        boolean z2 = (i & 2) != 0 ? false : z;
        AppUtils.checkParameterNotNull(offlineData, "offlineData");
        TrackerHolder tracker = AnalyticsTracker.tracker;
        AnalyticsTracker.trackEvent(new RemoveDownloadedMediaEvent(offlineData.getId(), z2, null));
    }
}
