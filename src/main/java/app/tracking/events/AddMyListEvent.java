/*
 * Tracking event add_my_list, with a required content media id and the path of the page it came
 * from. The page path is null when the route is null.
 */
package app.tracking.events;

import app.navigation.route.Route;
import kotlin.jvm.internal.Intrinsics;

public final class AddMyListEvent extends TrackingEvent {
    public static final AddMyListEventCompanion Companion = new AddMyListEventCompanion();

    public final String contentMediaId;

    public final String pageName;

    public AddMyListEvent(String contentMediaId, Route route) {
        super("add_my_list");
        // Rejects a null contentMediaId at construction, so the serializer's non-nullable write at
        // index 2 always gets a string.
        Intrinsics.checkNotNullParameter(contentMediaId, "contentMediaId");
        // A missing route gives a null pageName rather than an exception.
        String str = route != null ? route.getPath() : null;
        this.contentMediaId = contentMediaId;
        this.pageName = str;
    }
}
