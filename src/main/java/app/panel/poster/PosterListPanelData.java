/*
 * Value class with final fields describing a poster list panel. It holds an optional title and
 * kicker, a required id and display settings, panel-level sort and filter options, an optional
 * PosterItemsData page, refresh events, capabilities, tracking data and an empty state. It is a
 * PanelData subtype whose equals, hashCode, toString and writeToParcel all visit the eleven fields
 * in the same order. writeToParcel nests PosterPanelDisplayData, PosterItemsData and
 * PanelCapabilityData by calling their own writeToParcel, so changing any of their layouts changes
 * this one.
 */
package app.panel.poster;

import app.model.PanelTrackingData;
import app.model.ParcelCreator;
import app.media.EmptyState;
import app.ui.components.HashCombiner;
import app.util.AppUtils;
import collection.options.CollectionFilteringOption;
import collection.options.CollectionSortingOption;

import app.panel.PanelData;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.load.engine.ParcelListHelper;

import java.util.Iterator;
import java.util.List;

public final class PosterListPanelData extends PanelData implements Parcelable {
    public static final Parcelable.Creator<PosterListPanelData> CREATOR = new ParcelCreator(28);
    public final String title;
    public final String kicker;
    public final String panelId;
    public final PosterPanelDisplayData displayData;
    /**
     * Panel-level options, separate from the sortOptions and filterOptions inside posterItems;
     * each pair is parcelled on its own.
     */
    public final List sortOptions;
    public final List filterOptions;
    public final PosterItemsData posterItems;
    /**
     * Elements are RefreshEvent constants, parcelled by name; panelCapabilities holds
     * PanelCapabilityData elements.
     */
    public final List refreshEvents;
    public final List panelCapabilities;
    public final PanelTrackingData panelTrackingData;
    public final EmptyState emptyState;

    /**
     * Only id and displayData are checked. Any other argument may be null, and hashCode and
     * writeToParcel give title, kicker, the option lists, posterItems, panelTrackingData and
     * emptyState a null path.
     */
    public PosterListPanelData(String title, String kicker, String id, PosterPanelDisplayData displayData, List sortOptions, List filterOptions, PosterItemsData posterItemsData, List refreshEvents, List panelCapabilities, PanelTrackingData panelTrackingData, EmptyState emptyState) {
        AppUtils.checkParameterNotNull(id, "id");
        AppUtils.checkParameterNotNull(displayData, "displayData");
        this.title = title;
        this.kicker = kicker;
        this.panelId = id;
        this.displayData = displayData;
        this.sortOptions = sortOptions;
        this.filterOptions = filterOptions;
        this.posterItems = posterItemsData;
        this.refreshEvents = refreshEvents;
        this.panelCapabilities = panelCapabilities;
        this.panelTrackingData = panelTrackingData;
        this.emptyState = emptyState;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PosterListPanelData)) {
            return false;
        }
        PosterListPanelData posterListPanelData = (PosterListPanelData) other;
        // All eleven fields must match through AppUtils.objectsEqual, and the first mismatch
        // returns false.
        if (!AppUtils.objectsEqual(this.title, posterListPanelData.title) || !AppUtils.objectsEqual(this.kicker, posterListPanelData.kicker) || !AppUtils.objectsEqual(this.panelId, posterListPanelData.panelId) || !AppUtils.objectsEqual(this.displayData, posterListPanelData.displayData) || !AppUtils.objectsEqual(this.sortOptions, posterListPanelData.sortOptions) || !AppUtils.objectsEqual(this.filterOptions, posterListPanelData.filterOptions) || !AppUtils.objectsEqual(this.posterItems, posterListPanelData.posterItems) || !AppUtils.objectsEqual(this.refreshEvents, posterListPanelData.refreshEvents) || !AppUtils.objectsEqual(this.panelCapabilities, posterListPanelData.panelCapabilities) || !AppUtils.objectsEqual(this.panelTrackingData, posterListPanelData.panelTrackingData) || !AppUtils.objectsEqual(this.emptyState, posterListPanelData.emptyState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.title;
        // Null fields count as 0: with title and kicker both null, the seed passed to
        // combineString is 0.
        int titleHash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.kicker;
        int kickerHash = (titleHash + (str2 == null ? 0 : str2.hashCode())) * 31;
        int idHash = HashCombiner.combineString(this.panelId, kickerHash, 31);
        // displayData is dereferenced directly because the constructor requires it.
        int displayHash = (this.displayData.hashCode() + idHash) * 31;
        List list = this.sortOptions;
        int sortHash = (displayHash + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.filterOptions;
        int filterHash = (sortHash + (list2 == null ? 0 : list2.hashCode())) * 31;
        PosterItemsData posterItemsData = this.posterItems;
        int itemsHash = (filterHash + (posterItemsData == null ? 0 : posterItemsData.hashCode())) * 31;
        // The two lists without null guards here go through HashCombiner.combineList,
        // refreshEvents first and then panelCapabilities.
        int refreshHash = HashCombiner.combineList(this.refreshEvents, itemsHash, 31);
        int capabilitiesHash = HashCombiner.combineList(this.panelCapabilities, refreshHash, 31);
        PanelTrackingData panelTrackingData = this.panelTrackingData;
        int trackingHash = (capabilitiesHash + (panelTrackingData == null ? 0 : panelTrackingData.hashCode())) * 31;
        EmptyState emptyState = this.emptyState;
        return trackingHash + (emptyState != null ? emptyState.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PosterListPanelData(title=");
        sb.append(this.title);
        sb.append(", kicker=");
        sb.append(this.kicker);
        sb.append(", id=");
        sb.append(this.panelId);
        sb.append(", displayData=");
        sb.append(this.displayData);
        sb.append(", sortOptions=");
        sb.append(this.sortOptions);
        sb.append(", filterOptions=");
        sb.append(this.filterOptions);
        sb.append(", posterItems=");
        sb.append(this.posterItems);
        sb.append(", refreshEvents=");
        sb.append(this.refreshEvents);
        sb.append(", panelCapabilities=");
        sb.append(this.panelCapabilities);
        sb.append(", panelTrackingData=");
        sb.append(this.panelTrackingData);
        sb.append(", emptyState=");
        sb.append(this.emptyState);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // The strings go first, in title, kicker, id order; Parcel.writeString accepts null for
        // the optional title and kicker.
        parcel.writeString(this.title);
        parcel.writeString(this.kicker);
        parcel.writeString(this.panelId);
        // Written inline without a presence flag, since displayData is required: its own int flag,
        // the decoration name if present, then the layout and orientation names.
        this.displayData.writeToParcel(parcel, i);
        List list = this.sortOptions;
        // For each option list, null writes 0; otherwise it writes 1, the size and each element,
        // so an empty list gives 1, 0.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((CollectionSortingOption) it.next()).writeToParcel(parcel, i);
            }
        }
        List list2 = this.filterOptions;
        if (list2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list2.size());
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                ((CollectionFilteringOption) it2.next()).writeToParcel(parcel, i);
            }
        }
        PosterItemsData posterItemsData = this.posterItems;
        // posterItems writes a flag, then its whole nested layout from
        // PosterItemsData.writeToParcel.
        if (posterItemsData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            posterItemsData.writeToParcel(parcel, i);
        }
        Iterator eventIterator = ParcelListHelper.writeSizeAndIterate(this.refreshEvents, parcel);
        while (eventIterator.hasNext()) {
            // Each event is stored as its constant name, such as FAVORITE_CHANNELS, so renaming a
            // constant changes what is written.
            parcel.writeString(((RefreshEvent) eventIterator.next()).name());
        }
        Iterator capabilityIterator = ParcelListHelper.writeSizeAndIterate(this.panelCapabilities, parcel);
        while (capabilityIterator.hasNext()) {
            ((PanelCapabilityData) capabilityIterator.next()).writeToParcel(parcel, i);
        }
        PanelTrackingData panelTrackingData = this.panelTrackingData;
        // The last two optional objects follow the same pattern of a 0 or 1 flag.
        if (panelTrackingData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            panelTrackingData.writeToParcel(parcel, i);
        }
        EmptyState emptyState = this.emptyState;
        if (emptyState == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            emptyState.writeToParcel(parcel, i);
        }
    }
}
