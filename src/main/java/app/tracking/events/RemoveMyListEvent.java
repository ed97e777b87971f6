/*
 * Immutable remove_my_list tracking event that records the media id taken off the list and the
 * path of the page where it happened.
 */
package app.tracking.events;

import app.navigation.route.Route;

public final class RemoveMyListEvent extends TrackingEvent {

    public static final RemoveMyListEventCompanion Companion = new RemoveMyListEventCompanion();

    public final String contentMediaId;

    public final String pageName;

    /**
     * Throws if contentMediaId is null. A null pageRoute gives a null pageName.
     */
    public RemoveMyListEvent(final String contentMediaId, final Route pageRoute) {
        super("remove_my_list");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentMediaId, "contentMediaId");
        this.contentMediaId = contentMediaId;
        this.pageName = pageRoute != null ? pageRoute.getPath() : null;
    }
}
