/*
 * Tracking event named renew_downloaded_media carrying a required content media id and contextId,
 * which is the route's path or null for a null route.
 */
package app.tracking.events;

import app.navigation.route.Route;

public final class RenewDownloadedMediaEvent extends TrackingEvent {
    public static final RenewDownloadedMediaEventCompanion Companion = new RenewDownloadedMediaEventCompanion();
    public final String contentMediaId;
    public final String contextId;

    public RenewDownloadedMediaEvent(String contentMediaId, Route route) {
        super("renew_downloaded_media");
        // The null check runs before any field is set; only the route may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentMediaId, "contentMediaId");
        String path = route != null ? route.getPath() : null;
        this.contentMediaId = contentMediaId;
        this.contextId = path;
    }
}
