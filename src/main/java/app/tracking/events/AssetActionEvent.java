/*
 * Tracking event asset_action with a fixed action type of nav_sibling_info, the given content
 * media id and a page name that is always null.
 */
package app.tracking.events;

public final class AssetActionEvent extends TrackingEvent {

    public static final AssetActionEventCompanion Companion = new AssetActionEventCompanion();

    public final String actionType;

    public final String contentMediaId;
    public final String pageName;

    public AssetActionEvent(String contentMediaId) {
        super("asset_action");
        // The action type is fixed here and cannot be set by the caller.
        this.actionType = "nav_sibling_info";
        this.contentMediaId = contentMediaId;
        // pageName is always null for events built by this constructor.
        this.pageName = null;
    }
}
