/*
 * Groups eight values for a poster list panel and gives them field-by-field equality, hashing and
 * text. These are the collection page info, the list, its sort and filter options, display data,
 * tracking data, refresh events and an empty state. Only display and refreshEvents are checked at
 * construction, so the other six may be null, and equals and hashCode allow for that. toString
 * lists all eight in declaration order.
 */
package app.panel;

import app.media.EmptyState;
import app.model.PanelTrackingData;
import app.panel.poster.CollectionPageInfoData;
import app.panel.poster.PosterPanelDisplayData;
import app.ui.components.HashCombiner;
import app.util.AppUtils;

import java.util.List;

public final class PosterListPanelDataPaginated {
    public final CollectionPageInfoData collectionPageInfoData;
    public final List list;
    public final List sort;
    public final List filter;
    public final PosterPanelDisplayData display;
    public final PanelTrackingData panelTrackingData;
    public final List refreshEvents;
    public final EmptyState emptyState;

    public PosterListPanelDataPaginated(CollectionPageInfoData collectionPageInfoData, List list, List sort, List filter, PosterPanelDisplayData display, PanelTrackingData panelTrackingData, List refreshEvents, EmptyState emptyState) {
        // Only these two parameters are checked, which matches hashCode calling display.hashCode()
        // directly.
        AppUtils.checkParameterNotNull(display, "display");
        AppUtils.checkParameterNotNull(refreshEvents, "refreshEvents");
        this.collectionPageInfoData = collectionPageInfoData;
        this.list = list;
        this.sort = sort;
        this.filter = filter;
        this.display = display;
        this.panelTrackingData = panelTrackingData;
        this.refreshEvents = refreshEvents;
        this.emptyState = emptyState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so this instanceof test matches only PosterListPanelDataPaginated
        // itself.
        if (!(o instanceof PosterListPanelDataPaginated)) return false;
        PosterListPanelDataPaginated other = (PosterListPanelDataPaginated) o;
        CollectionPageInfoData otherCollectionPageInfoData = other.collectionPageInfoData;
        // Fields are compared in declaration order and the first mismatch returns false, so
        // equality needs all eight fields to match.
        if (!AppUtils.objectsEqual(collectionPageInfoData, otherCollectionPageInfoData)) return false;
        if (!AppUtils.objectsEqual(list, other.list)) return false;
        if (!AppUtils.objectsEqual(sort, other.sort)) return false;
        if (!AppUtils.objectsEqual(filter, other.filter)) return false;
        if (!AppUtils.objectsEqual(display, other.display)) return false;
        if (!AppUtils.objectsEqual(panelTrackingData, other.panelTrackingData)) return false;
        if (!AppUtils.objectsEqual(refreshEvents, other.refreshEvents)) return false;
        if (!AppUtils.objectsEqual(emptyState, other.emptyState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded as hash = (hash + field) * 31 in declaration order.
        // display is read without a null check, so hashCode expects
        // it to be present.
        CollectionPageInfoData collectionPageInfoData = this.collectionPageInfoData;
        int hash1 = (collectionPageInfoData == null ? 0 : collectionPageInfoData.hashCode()) * 31;
        List list = this.list;
        int hash2 = (hash1 + (list == null ? 0 : list.hashCode())) * 31;
        List sort = this.sort;
        int hash3 = (hash2 + (sort == null ? 0 : sort.hashCode())) * 31;
        List filter = this.filter;
        int hash4 = (hash3 + (filter == null ? 0 : filter.hashCode())) * 31;
        // Worked example: with the four leading fields null and display.hashCode() equal to d,
        // hash1 to hash4 stay 0, hash5 is 31d and hash6 is 961d, all in wrapping int arithmetic.
        int hash5 = (display.hashCode() + hash4) * 31;
        PanelTrackingData panelTrackingData = this.panelTrackingData;
        int hash6 = (hash5 + (panelTrackingData == null ? 0 : panelTrackingData.hashCode())) * 31;
        // refreshEvents and hash6 go to HashCombiner.combine with 31; emptyState is then added
        // without a final multiply, and a null emptyState adds 0.
        int combined = HashCombiner.combine(refreshEvents, hash6, 31);
        EmptyState emptyState = this.emptyState;
        return combined + (emptyState != null ? emptyState.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PosterListPanelDataPaginated(collectionPageInfoData=" + collectionPageInfoData +
                ", list=" + list +
                ", sort=" + sort +
                ", filter=" + filter +
                ", display=" + display +
                ", panelTrackingData=" + panelTrackingData +
                ", refreshEvents=" + refreshEvents +
                ", emptyState=" + emptyState + ")";
    }
}
