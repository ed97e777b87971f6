/*
 * Immutable text and list content for a focused poster: a required header, an optional
 * description, an optional labels list and a metadata list. equals compares all four fields.
 * hashCode and writeToParcel null-check labels but dereference metadataItems, so that list must be
 * non-null. The parcel carries the header, the description, an optional labels block, then the
 * metadata items, in that order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.components.HashCombiner;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PosterDetailsFocusData implements Parcelable {
    public static final Parcelable.Creator<PosterDetailsFocusData> CREATOR = new ParcelCreator(0);
    public final String description;
    public final String header;
    /**
     * Elements must be Parcelable: writeToParcel casts the list and passes each item to
     * writeParcelable.
     */
    public final List labels;
    public final List metadataItems;

    /**
     * Only header is null-checked; labels arrives as an ArrayList but is stored and compared as a
     * plain List.
     */
    public PosterDetailsFocusData(String header, String description, ArrayList labels, List metadataItems) {
        AppUtils.checkParameterNotNull(header, "header");
        this.header = header;
        this.description = description;
        this.labels = labels;
        this.metadataItems = metadataItems;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PosterDetailsFocusData)) {
            return false;
        }
        PosterDetailsFocusData posterDetailsFocusData = (PosterDetailsFocusData) other;
        if (!AppUtils.objectsEqual(this.header, posterDetailsFocusData.header)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.description, posterDetailsFocusData.description)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.labels, posterDetailsFocusData.labels)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.metadataItems, posterDetailsFocusData.metadataItems)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31-multiplier fold of header, description, labels (null as 0) and metadataItems; e.g.
        // header "a", the other fields null and an empty metadata list give 97*31*31*31 + 1 =
        // 2889728.
        int result = this.header.hashCode() * 31;
        String str = this.description;
        int i = 0;
        int hashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
        List list = this.labels;
        if (list != null) {
            i = list.hashCode();
        }
        return ((hashCode + i) * 31) + this.metadataItems.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PosterDetailsFocusData(");
        sb.append("header=").append(this.header);
        sb.append(", description=").append(this.description);
        sb.append(", labels=").append(this.labels);
        sb.append(", metadataItems=");
        return HashCombiner.appendObjectAndClose(sb, this.metadataItems, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        out.writeString(this.header);
        out.writeString(this.description);
        List list = this.labels;
        // A 0 marks absent labels; otherwise it writes 1, the size, then each label, so a null
        // list and an empty list produce different bytes.
        if (list == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list.size());
            for (Parcelable label : (List<Parcelable>) list) {
                out.writeParcelable(label, flags);
            }
        }
        // Writes the list size and returns an iterator over its items
        Iterator iterator = com.bumptech.glide.load.engine.l_2.t(this.metadataItems, out);
        // Each metadata item is written with the same flags, in iteration order.
        while (iterator.hasNext()) {
            out.writeParcelable((Parcelable) iterator.next(), flags);
        }
    }
}
