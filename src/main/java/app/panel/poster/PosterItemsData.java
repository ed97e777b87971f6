/*
 * Immutable bundle for one page of poster items: an id, required paging counts, optional refresh
 * and show-more data, the posters, and optional sort and filter option lists. equals, hashCode and
 * toString walk the seven fields in the same order. writeToParcel writes them in that order too,
 * so a reader must follow the same layout. Nullable nested objects and the option lists are
 * preceded by an int flag, 0 for absent and 1 for present, while the posters list goes through
 * ParcelListHelper.
 */
package app.panel.poster;

import app.model.PosterData;
import app.model.ParcelCreator;
import app.model.SelectableLinkData;
import app.ui.components.HashCombiner;
import app.util.AppUtils;
import collection.options.CollectionFilteringOption;
import collection.options.CollectionSortingOption;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.load.engine.ParcelListHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PosterItemsData implements Parcelable {
    public static final Parcelable.Creator<PosterItemsData> CREATOR = new ParcelCreator(29);
    public final String itemsId;
    public final CollectionPageInfoData collectionPageInfo;
    public final RefreshAtData refreshAt;
    public final SelectableLinkData showMore;
    /**
     * Elements are cast to PosterData in writeToParcel, so every element must be a PosterData or
     * writing throws ClassCastException.
     */
    public final List posters;
    /**
     * Elements must be CollectionSortingOption, and filterOptions elements
     * CollectionFilteringOption, matching the casts in writeToParcel; both lists may be null.
     */
    public final List sortOptions;
    public final List filterOptions;

    /**
     * Only id and collectionPageInfo are checked. The rest may be null, and hashCode and
     * writeToParcel guard refreshAt, showMore and both option lists against that.
     */
    public PosterItemsData(String id, CollectionPageInfoData collectionPageInfo, RefreshAtData refreshAtData, SelectableLinkData showMoreLink, List posters, ArrayList sortOptions, ArrayList filterOptions) {
        AppUtils.checkParameterNotNull(id, "id");
        AppUtils.checkParameterNotNull(collectionPageInfo, "collectionPageInfo");
        this.itemsId = id;
        this.collectionPageInfo = collectionPageInfo;
        this.refreshAt = refreshAtData;
        this.showMore = showMoreLink;
        this.posters = posters;
        this.sortOptions = sortOptions;
        this.filterOptions = filterOptions;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PosterItemsData)) {
            return false;
        }
        PosterItemsData posterItemsData = (PosterItemsData) obj;
        return AppUtils.objectsEqual(this.itemsId, posterItemsData.itemsId) && AppUtils.objectsEqual(this.collectionPageInfo, posterItemsData.collectionPageInfo) && AppUtils.objectsEqual(this.refreshAt, posterItemsData.refreshAt) && AppUtils.objectsEqual(this.showMore, posterItemsData.showMore) && AppUtils.objectsEqual(this.posters, posterItemsData.posters) && AppUtils.objectsEqual(this.sortOptions, posterItemsData.sortOptions) && AppUtils.objectsEqual(this.filterOptions, posterItemsData.filterOptions);
    }

    public final int hashCode() {
        // itemsId and collectionPageInfo are dereferenced without null checks because the
        // constructor requires them. For id "a" (hash 97) this step gives (collectionPageInfo's
        // hash + 3007) * 31.
        int pageInfoHash = (this.collectionPageInfo.hashCode() + (this.itemsId.hashCode() * 31)) * 31;
        RefreshAtData refreshAtData = this.refreshAt;
        // Each nullable field adds 0 when absent, and the running value is then multiplied by 31
        // before the next field joins.
        int refreshHash = (pageInfoHash + (refreshAtData == null ? 0 : refreshAtData.hashCode())) * 31;
        SelectableLinkData selectableLinkData = this.showMore;
        int postersHash = HashCombiner.combineList(this.posters, (refreshHash + (selectableLinkData == null ? 0 : selectableLinkData.hashCode())) * 31, 31);
        List list = this.sortOptions;
        int sortHash = (postersHash + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.filterOptions;
        return sortHash + (list2 != null ? list2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PosterItemsData(id=");
        sb.append(this.itemsId);
        sb.append(", collectionPageInfo=");
        sb.append(this.collectionPageInfo);
        sb.append(", refreshAt=");
        sb.append(this.refreshAt);
        sb.append(", showMore=");
        sb.append(this.showMore);
        sb.append(", posters=");
        sb.append(this.posters);
        sb.append(", sort=");
        sb.append(this.sortOptions);
        sb.append(", filter=");
        return HashCombiner.appendAndFinish(sb, this.filterOptions, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        AppUtils.checkParameterNotNull(parcel, "out");
        parcel.writeString(this.itemsId);
        // Written inline with no presence flag, because the constructor guarantees it is present;
        // its three ints follow the id string directly.
        this.collectionPageInfo.writeToParcel(parcel, i);
        RefreshAtData refreshAtData = this.refreshAt;
        // A flag of 0 alone means null; a flag of 1 is followed by the object's own fields.
        if (refreshAtData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            refreshAtData.writeToParcel(parcel, i);
        }
        SelectableLinkData selectableLinkData = this.showMore;
        if (selectableLinkData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            selectableLinkData.writeToParcel(parcel, i);
        }
        // The helper takes the posters list and the parcel and returns an iterator; each poster
        // then writes its own fields in list order.
        Iterator posterIterator = ParcelListHelper.writeSizeAndIterate(this.posters, parcel);
        while (posterIterator.hasNext()) {
            ((PosterData) posterIterator.next()).writeToParcel(parcel, i);
        }
        // Null writes a single 0, while an empty list writes 1 then size 0, so a reader can tell
        // null from empty. A two-element list writes 1, 2, then both option bodies.
        List list = this.sortOptions;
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
            // filterOptions is the last field, so returning here ends the parcel layout.
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(list2.size());
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            ((CollectionFilteringOption) it2.next()).writeToParcel(parcel, i);
        }
    }
}
