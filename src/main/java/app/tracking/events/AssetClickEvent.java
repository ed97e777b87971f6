package app.tracking.events;

/**
 * A click on an asset in a panel; the same fields as AssetImpressionEvent. panelRowIndex, pageName
 * and searchTerm may be null; searchTerm is only set for clicks in search results.
 */
public final class AssetClickEvent extends TrackingEvent {

    public static final AssetClickEventCompanion Companion = new AssetClickEventCompanion();

    public final String panelId;

    public final Integer panelRowIndex;

    public final String contentMediaId;

    public final int contentInListIndex;

    public final String searchTerm;

    public final String pageName;

    public AssetClickEvent(final String panelId,
            final Integer panelRowIndex,
            final String contentMediaId,
            final int contentInListIndex,
            final String searchTerm,
            final String pageName) {
        super("asset_click");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentMediaId, "contentMediaId");
        this.panelId = panelId;
        this.panelRowIndex = panelRowIndex;
        this.contentMediaId = contentMediaId;
        this.contentInListIndex = contentInListIndex;
        this.searchTerm = searchTerm;
        this.pageName = pageName;
    }
}
