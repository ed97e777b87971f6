/*
 * Tracking event named menu_click that stores contextId from the route's path (null for a null
 * route), plus a menu index and a menu label, both kept as strings.
 */
package app.tracking.events;

import app.navigation.route.Route;

public final class MenuClickEvent extends TrackingEvent {
    public static final MenuClickEventCompanion Companion = new MenuClickEventCompanion();
    public final String contextId;
    public final String menuIndex;
    public final String menuLabel;

    public MenuClickEvent(Route context, String menuIndex, String menuLabel) {
        super("menu_click");
        // menuIndex and menuLabel must be non-null; a null route is accepted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuIndex, "menuIndex");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuLabel, "menuLabel");
        String path = context != null ? context.getPath() : null;
        this.contextId = path;
        this.menuIndex = menuIndex;
        this.menuLabel = menuLabel;
    }
}
