/*
 * Tracking event named external_click that records contextId from the route's path (null when the
 * route is null), a content media id and a click partner.
 */
package app.tracking.events;

import app.navigation.route.Route;

public final class ExternalClickEvent extends TrackingEvent {
    public static final ExternalClickEventCompanion Companion = new ExternalClickEventCompanion();
    public final String clickPartner;
    public final String contentMediaId;
    public final String contextId;

    public ExternalClickEvent(Route context, String contentMediaId, String clickPartner) {
        super("external_click");
        // Both strings are checked for null before any field is set; only the route may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentMediaId, "contentMediaId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickPartner, "clickPartner");
        String path = context != null ? context.getPath() : null;
        this.contextId = path;
        this.contentMediaId = contentMediaId;
        this.clickPartner = clickPartner;
    }
}
