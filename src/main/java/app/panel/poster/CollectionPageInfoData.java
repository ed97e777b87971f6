/*
 * Immutable value holding three paging counts: a total plus previousItems and nextItems. equals,
 * hashCode and toString all cover the same three ints. writeToParcel stores them as three plain
 * ints with no presence flags, and PosterItemsData relies on this when it writes this object
 * inline.
 */
package app.panel.poster;

import app.model.ParcelCreator;
import app.ui.components.HashCombiner;
import app.ui2.IntHashCombiner;
import app.util.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class CollectionPageInfoData implements Parcelable {
    public static final Parcelable.Creator<CollectionPageInfoData> CREATOR = new ParcelCreator(26);
    public final int totalCount;
    public final int previousItems;
    public final int nextItems;

    public CollectionPageInfoData(int totalCount, int previousItems, int nextItems) {
        this.totalCount = totalCount;
        this.previousItems = previousItems;
        this.nextItems = nextItems;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionPageInfoData)) {
            return false;
        }
        CollectionPageInfoData collectionpageinfodata = (CollectionPageInfoData) obj;
        return this.totalCount == collectionpageinfodata.totalCount && this.previousItems == collectionpageinfodata.previousItems && this.nextItems == collectionpageinfodata.nextItems;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the seed handed to the combiner is
        // totalCount times 31; for totalCount 10 that seed is 310. Any field added to equals must
        // also be folded in here.
        return Integer.hashCode(this.nextItems) + IntHashCombiner.combineInt(this.previousItems, Integer.hashCode(this.totalCount) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CollectionPageInfoData(totalCount=");
        sb.append(this.totalCount);
        sb.append(", previousItems=");
        sb.append(this.previousItems);
        sb.append(", nextItems=");
        return HashCombiner.appendAndFinish(sb, this.nextItems, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // The order is fixed as totalCount, previousItems, nextItems: for (120, 20, 0) the parcel
        // gets ints 120, 20, 0, and any reader must consume them in exactly that order. The flags
        // argument is not used.
        parcel.writeInt(this.totalCount);
        parcel.writeInt(this.previousItems);
        parcel.writeInt(this.nextItems);
    }
}
