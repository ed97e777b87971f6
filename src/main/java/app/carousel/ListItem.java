/*
 * Base type for rows in a panel list: each row supplies a view type, an id, and two checks that
 * compare it with another row.
 */
package app.carousel;

import app.model.PanelTrackingData;
import app.model.PosterData;

import java.util.List;

public abstract class ListItem {
    public abstract int getViewType();

    public abstract String getId();

    public PanelTrackingData getPanelTrackingData() {
        return null;
    }

    public List<PosterData> getPosterItems() {
        return null;
    }

    public abstract boolean isSameItem(ListItem other);

    public abstract boolean isContentSame(ListItem other);
}
