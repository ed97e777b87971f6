/*
 * Immutable asset_impression tracking event that records where content was shown: the panel, its
 * row, the position in the list, the page path and an optional search term. The route-based
 * constructor turns a Route into its path, sets searchTerm to null and hands off to the
 * field-by-field constructor. AssetImpressionEventSerializer writes these fields.
 */
package app.tracking.events;

import app.navigation.route.Route;

public final class AssetImpressionEvent extends TrackingEvent {

    public static final AssetImpressionEventCompanion Companion = new AssetImpressionEventCompanion();

    public final String panelId;

    public final Integer panelRowIndex;

    public final String pageName;

    public final String contentMediaId;

    public final int contentInListIndex;

    public final String searchTerm;

    /**
     * A null pageRoute gives a null pageName. A null panelId or contentMediaId throws.
     */
    public AssetImpressionEvent(
            final int panelRowIndex,
            final int contentInListIndex,
            final Route pageRoute,
            final String panelId,
            final String contentMediaId) {
        this(contentInListIndex, panelRowIndex, panelId, pageRoute != null ? pageRoute.getPath() : null, contentMediaId, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(panelId, "panelId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentMediaId, "contentMediaId");
    }

    /**
     * Takes each field as given; panelRowIndex, pageName and searchTerm may all be null here.
     */
    public AssetImpressionEvent(final int contentInListIndex,
            final Integer panelRowIndex,
            final String panelId,
            final String pageName,
            final String contentMediaId,
            final String searchTerm) {
        super("asset_impression");
        this.panelId = panelId;
        this.panelRowIndex = panelRowIndex;
        this.pageName = pageName;
        this.contentMediaId = contentMediaId;
        this.contentInListIndex = contentInListIndex;
        this.searchTerm = searchTerm;
    }
}
