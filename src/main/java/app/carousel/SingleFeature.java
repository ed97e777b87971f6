/*
 * Wraps a single CarouselSingleTarget as a list row drawn with the layout stored in viewType.
 * Diffing treats two rows as the same item when their targets are equal, and as having the same
 * content when their contentDescription strings match. equals, hashCode and toString cover item,
 * contentDescription, id and panelTrackingData.
 */
package app.carousel;

import se.fennerel.teliaplay.mobile.R;
import app.model.PanelTrackingData;
import app.ui.components.HashCombiner;
import app.util.AppUtils;

public final class SingleFeature extends ListItem {
    public final CarouselSingleTarget item;
    public final String contentDescription;
    public final String id;
    /**
     * The constructor does not check it, yet hashCode dereferences it, so it must be non-null
     * before the row is hashed.
     */
    public final PanelTrackingData panelTrackingData;
    public final int viewType = R.layout.panel_item_content_row_item_6;

    public SingleFeature(CarouselSingleTarget item, String contentDescription, String id, PanelTrackingData panelTrackingData) {
        AppUtils.checkParameterNotNull(id, "id");
        this.item = item;
        this.contentDescription = contentDescription;
        this.id = id;
        this.panelTrackingData = panelTrackingData;
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final PanelTrackingData getPanelTrackingData() {
        return this.panelTrackingData;
    }

    /**
     * Returns false when the other row is not a SingleFeature or its item is null; otherwise the
     * result is AppUtils.objectsEqual applied to both items.
     */
    @Override
    public final boolean isSameItem(ListItem other) {
        AppUtils.checkParameterNotNull(other, "other");
        SingleFeature singleFeature = other instanceof SingleFeature ? (SingleFeature) other : null;
        return (singleFeature == null || singleFeature.item == null || !AppUtils.objectsEqual(this.item, singleFeature.item)) ? false : true;
    }

    /**
     * A row of another type is compared as if its description were null.
     */
    @Override
    public final boolean isContentSame(ListItem other) {
        AppUtils.checkParameterNotNull(other, "other");
        String str = this.contentDescription;
        SingleFeature singleFeature = other instanceof SingleFeature ? (SingleFeature) other : null;
        return AppUtils.objectsEqual(str, singleFeature != null ? singleFeature.contentDescription : null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingleFeature)) {
            return false;
        }
        SingleFeature other2 = (SingleFeature) other;
        if (!AppUtils.objectsEqual(this.item, other2.item)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.contentDescription, other2.contentDescription)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.id, other2.id)) {
            return false;
        }
        return AppUtils.objectsEqual(this.panelTrackingData, other2.panelTrackingData);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.item == null ? 0 : this.item.hashCode();
        // Combines item's hash times 31 (0 when null) with contentDescription and id through
        // HashCombiner.m, then adds the tracking hash without a final multiply.
        return this.panelTrackingData.hashCode() + HashCombiner.m(this.id, HashCombiner.m(this.contentDescription, hashCode * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "SingleFeature(item=" + this.item + ", contentDescription=" + this.contentDescription + ", id=" + this.id + ", panelTrackingData=" + this.panelTrackingData + ")";
    }
}
