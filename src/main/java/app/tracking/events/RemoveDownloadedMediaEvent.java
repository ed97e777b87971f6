/*
 * Immutable remove_downloaded_media tracking event that records which media item was removed, the
 * removeCompletely flag and the path of the page where it happened.
 */
package app.tracking.events;

import app.navigation.route.Route;

public final class RemoveDownloadedMediaEvent extends TrackingEvent {

    public static final RemoveDownloadedMediaEventCompanion Companion = new RemoveDownloadedMediaEventCompanion();

    public final String contentMediaId;

    public final boolean removeCompletely;

    public final String pageName;

    /**
     * Throws if contentMediaId is null. A null pageRoute leaves pageName null.
     */
    public RemoveDownloadedMediaEvent(final String contentMediaId, final boolean removeCompletely, final Route pageRoute) {
        super("remove_downloaded_media");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentMediaId, "contentMediaId");
        this.contentMediaId = contentMediaId;
        this.removeCompletely = removeCompletely;
        this.pageName = pageRoute != null ? pageRoute.getPath() : null;
    }
}
