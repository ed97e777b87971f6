/*
 * Wraps a poster list panel's data as a list row, copying its id, tracking data and poster list
 * into fields at construction. Row identity is decided by comparing the poster lists element by
 * element, while content sameness compares only the panel ids. equals, hashCode and toString look
 * at panelData alone, since the other fields are derived from it.
 */
package app.carousel;

import app.model.PanelTrackingData;
import app.model.PosterData;
import app.panel.poster.PosterItemsData;
import app.panel.poster.PosterListPanelData;
import app.util.AppUtils;

import java.util.List;

public final class ComposePosterPanel extends ListItem {
    public final PosterListPanelData panelData;
    public final String id;
    public final PanelTrackingData panelTrackingData;
    public final List<PosterData> posterItems;

    /**
     * panelData is dereferenced right away, so passing null throws NullPointerException; every
     * later method relies on it being non-null.
     */
    public ComposePosterPanel(PosterListPanelData panelData) {
        this.panelData = panelData;
        this.id = panelData.panelId;
        this.panelTrackingData = panelData.panelTrackingData;
        // posterItems is null when the panel has no poster container.
        this.posterItems = panelData.posterItems != null ? panelData.posterItems.posters : null;
    }

    @Override
    public final int getViewType() {
        // The view type is the constant 0, the same value EmptyCarouselListItem returns.
        return 0;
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
    public final List<PosterData> getPosterItems() {
        return this.posterItems;
    }

    /**
     * Returns false if the other row is not a ComposePosterPanel, if any link in either chain down
     * to the poster list is null, or if the two lists differ in size. Otherwise posters are
     * compared pairwise by index. For [a, b] against [a, c], index 0 matches and index 1 returns
     * false, while two empty lists return true.
     */
    @Override
    public final boolean isSameItem(ListItem other) {
        AppUtils.checkParameterNotNull(other, "other");
        ComposePosterPanel composePosterPanel = other instanceof ComposePosterPanel ? (ComposePosterPanel) other : null;
        if (composePosterPanel != null) {
            PosterListPanelData posterListPanelData = composePosterPanel.panelData;
            if (posterListPanelData != null) {
                PosterItemsData posterItemsData = posterListPanelData.posterItems;
                if (posterItemsData != null) {
                    List<PosterData> list = posterItemsData.posters;
                    if (list != null) {
                        PosterItemsData ownPosterItemsData = this.panelData.posterItems;
                        if (ownPosterItemsData != null) {
                            List<PosterData> ownList = ownPosterItemsData.posters;
                            if (ownList != null && list.size() == ownList.size()) {
                                int i2 = 0;
                                for (Object obj : ownList) {
                                    int i3 = i2 + 1;
                                    // The counter can only go negative after it wraps past
                                    // Integer.MAX_VALUE, and in that case the loop throws instead
                                    // of reading a bad index.
                                    if (i2 < 0) {
                                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    PosterData posterDecoration = (PosterData) obj;
                                    PosterData posterDecoration2 = list.get(i2);
                                    AppUtils.checkParameterNotNull(posterDecoration2, "<this>");
                                    AppUtils.checkParameterNotNull(posterDecoration, "other");
                                    if (!AppUtils.objectsEqual(posterDecoration2, posterDecoration)) {
                                        return false;
                                    }
                                    i2 = i3;
                                }
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean isContentSame(ListItem other) {
        AppUtils.checkParameterNotNull(other, "other");
        String str = this.panelData.panelId;
        ComposePosterPanel composePosterPanel = other instanceof ComposePosterPanel ? (ComposePosterPanel) other : null;
        // A row of another type compares this panel's id against null.
        return AppUtils.objectsEqual(str, (composePosterPanel == null || composePosterPanel.panelData == null) ? null : composePosterPanel.panelData.panelId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ComposePosterPanel) && AppUtils.objectsEqual(this.panelData, ((ComposePosterPanel) other).panelData);
    }

    @Override
    public final int hashCode() {
        return this.panelData.hashCode();
    }

    @Override
    public final String toString() {
        return "ComposePosterPanel(panelData=" + this.panelData + ")";
    }
}
