/*
 * Tracking event add_favorite_channel, carrying a content media id and the path of the page it
 * came from. When no route is given, the page path is stored as null.
 */
package app.tracking.events;

import app.navigation.route.Route;

public final class AddFavoriteChannelEvent extends TrackingEvent {
    public static final AddFavoriteChannelEventCompanion Companion = new AddFavoriteChannelEventCompanion();

    public final String contentMediaId;
    public final String pageName;

    public AddFavoriteChannelEvent(String contentMediaId, Route route) {
        super("add_favorite_channel");
        // A null route gives a null pageName, which the serializer writes as a nullable element.
        String str = route != null ? route.getPath() : null;
        this.contentMediaId = contentMediaId;
        this.pageName = str;
    }

}
