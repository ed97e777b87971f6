/*
 * Tracking event named page recording the route's path as pageName, the variant from the given
 * PageInfo and an optional content media id.
 */
package app.tracking.events;

import app.navigation.route.Route;

public final class PageEvent extends TrackingEvent {
    public static final PageEventCompanion Companion = new PageEventCompanion();
    public final String contentMediaId;
    public final String pageName;
    public final String pageVariant;

    public PageEvent(Route name, PageInfo info, String contentMediaId) {
        super("page");
        // Route and info must be non-null since both are read directly; contentMediaId may be
        // null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "pageName");
        String path = name.getPath();
        this.contentMediaId = contentMediaId;
        this.pageName = path;
        this.pageVariant = info.variant;
    }
}
