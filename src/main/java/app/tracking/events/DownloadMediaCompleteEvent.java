/*
 * Tracking event named download_media_complete that stores a required content media id and, as
 * contextId, the given route's path, or null when the route is null.
 */
package app.tracking.events;

import app.navigation.route.Route;

public final class DownloadMediaCompleteEvent extends TrackingEvent {
    public static final DownloadMediaCompleteEventCompanion Companion = new DownloadMediaCompleteEventCompanion();
    public final String contentMediaId;
    public final String contextId;

    public DownloadMediaCompleteEvent(String contentMediaId, Route route) {
        super("download_media_complete");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentMediaId, "contentMediaId");
        String path = route != null ? route.getPath() : null;
        this.contentMediaId = contentMediaId;
        this.contextId = path;
    }
}
