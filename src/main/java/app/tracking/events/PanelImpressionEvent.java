/*
 * Tracking event panel_impression, carrying a required panel id, its row index and the path of the
 * page it came from. The path is null when there is no route.
 */
package app.tracking.events;

import app.navigation.route.Route;
import kotlin.jvm.internal.Intrinsics;

public final class PanelImpressionEvent extends TrackingEvent {


    public static final PanelImpressionEventCompanion Companion = new PanelImpressionEventCompanion();
    public final String panelId;
    public final int panelRowIndex;
    public final String pageName;

    public PanelImpressionEvent(String panelId, int panelRowIndex, Route route) {
        super("panel_impression");
        // A null panelId is rejected here, so the serializer's plain string write at index 2
        // always has a value.
        Intrinsics.checkNotNullParameter(panelId, "panelId");
        // A null route gives a null pageName.
        String str = route != null ? route.getPath() : null;
        this.panelId = panelId;
        // panelRowIndex is a primitive int, so it is never null.
        this.panelRowIndex = panelRowIndex;
        this.pageName = str;
    }


}
