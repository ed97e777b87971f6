/*
 * Tracking event named overlay holding an overlay title, an overlay id and contextId, which is the
 * route's path or null for a null route. The constructor stores the title and id as given.
 */
package app.tracking.events;

import app.navigation.route.Route;

public final class OverlayEvent extends TrackingEvent {
    public static final OverlayEventCompanion Companion = new OverlayEventCompanion();
    public final String contextId;
    public final String overlayId;
    public final String overlayTitle;

    public OverlayEvent(Route context, String overlayTitle, String overlayId) {
        super("overlay");
        String path = context != null ? context.getPath() : null;
        this.overlayTitle = overlayTitle;
        this.overlayId = overlayId;
        this.contextId = path;
    }
}
