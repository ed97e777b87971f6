/*
 * Describes one showcase pager row in a panel list: a list of carousel entries plus an id and
 * tracking data, drawn with the layout stored in viewType. The list-diff hooks inherited from
 * ListItem treat two pagers as the same row when their header lists match through
 * CapabilityComponentsKt.sameItems, and as having the same content when their header counts match.
 * equals, hashCode and toString cover headers, id and panelTrackingData, but not viewType.
 */
package app.carousel;

import se.fennerel.teliaplay.mobile.R;
import app.model.PanelTrackingData;
import app.ui.CapabilityComponentsKt;
import app.ui.components.HashCombiner;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class CarouselShowcaseViewPager extends ListItem {
    /**
     * May be null, and a null list on either side makes isSameItem return false.
     */
    public final List<CarouselItemBase> headers;
    public final String id;
    public final PanelTrackingData panelTrackingData;
    /**
     * An Android layout resource id, set per instance and returned unchanged by getViewType.
     */
    public final int viewType = R.layout.panel_item_carousel_showcase_viewpager;

    public CarouselShowcaseViewPager(List<CarouselItemBase> headers, String id, PanelTrackingData panelTrackingData) {
        AppUtils.checkParameterNotNull(id, "id");
        this.headers = headers;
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

    @Override
    public final boolean isSameItem(ListItem other) {
        AppUtils.checkParameterNotNull(other, "other");
        CarouselShowcaseViewPager carouselShowcaseViewPager = other instanceof CarouselShowcaseViewPager ? (CarouselShowcaseViewPager) other : null;
        if (carouselShowcaseViewPager == null || carouselShowcaseViewPager.headers == null || this.headers == null) {
            return false;
        }
        return CapabilityComponentsKt.sameItems(this.headers, carouselShowcaseViewPager.headers);
    }

    @Override
    public final boolean isContentSame(ListItem other) {
        AppUtils.checkParameterNotNull(other, "other");
        // Only list sizes are compared, so two pagers with 3 headers each count as the same
        // content even if every header differs; a null list on this side gives a null size.
        Integer size = this.headers != null ? Integer.valueOf(this.headers.size()) : null;
        CarouselShowcaseViewPager carouselShowcaseViewPager = other instanceof CarouselShowcaseViewPager ? (CarouselShowcaseViewPager) other : null;
        List<CarouselItemBase> list;
        Object otherSize;
        // A missing list on the other side compares as false, never as null
        if (carouselShowcaseViewPager != null && (list = carouselShowcaseViewPager.headers) != null) {
            otherSize = list.size();
        } else {
            otherSize = Boolean.FALSE;
        }
        return AppUtils.objectsEqual(size, otherSize);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarouselShowcaseViewPager)) {
            return false;
        }
        CarouselShowcaseViewPager other2 = (CarouselShowcaseViewPager) other;
        if (!AppUtils.objectsEqual(this.headers, other2.headers)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.id, other2.id)) {
            return false;
        }
        return AppUtils.objectsEqual(this.panelTrackingData, other2.panelTrackingData);
    }

    @Override
    public final int hashCode() {
        // Folds headers and id through HashCombiner.m with multiplier 31, then adds the tracking
        // hash; null fields add 0, so the hash draws on the same fields equals compares.
        int hashCode = HashCombiner.m(this.id, (this.headers == null ? 0 : this.headers.hashCode()) * 31, 31);
        return hashCode + (this.panelTrackingData != null ? this.panelTrackingData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CarouselShowcaseViewPager(headers=" + this.headers + ", id=" + this.id + ", panelTrackingData=" + this.panelTrackingData + ")";
    }
}
