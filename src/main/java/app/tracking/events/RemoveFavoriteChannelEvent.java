/*
 * Immutable remove_favorite_channel tracking event that holds the channel's media id and the path
 * of the page where it happened. RemoveFavoriteChannelEventSerializer writes it.
 */
package app.tracking.events;

import app.navigation.route.Route;

public final class RemoveFavoriteChannelEvent extends TrackingEvent {

    public static final RemoveFavoriteChannelEventCompanion Companion = new RemoveFavoriteChannelEventCompanion();

    public final String contentMediaId;

    public final String pageName;

    /**
     * A null pageRoute gives a null pageName.
     */
    public RemoveFavoriteChannelEvent(final String contentMediaId,
            final Route pageRoute) {
        super("remove_favorite_channel");
        this.contentMediaId = contentMediaId;
        this.pageName = pageRoute != null ? pageRoute.getPath() : null;
    }
}
