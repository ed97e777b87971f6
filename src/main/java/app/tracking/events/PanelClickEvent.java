/*
 * Tracking event named panel_click storing a required panel id, an int row index and contextId,
 * which is the route's path or null for a null route.
 */
package app.tracking.events;

import app.navigation.route.Route;

public final class PanelClickEvent extends TrackingEvent {
    public static final PanelClickEventCompanion Companion = new PanelClickEventCompanion();
    public final String contextId;
    public final String panelId;
    public final int panelRowIndex;

    public PanelClickEvent(String panelId, int panelRowIndex, Route context) {
        super("panel_click");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(panelId, "panelId");
        String str = context != null ? context.getPath() : null;
        this.panelId = panelId;
        // The row index is kept as an int, so it serializes as a number rather than as a string.
        this.panelRowIndex = panelRowIndex;
        this.contextId = str;
    }
}
