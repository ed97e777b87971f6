/*
 * Immutable overlay content for a poster: a required header plus a metadata list. Equality,
 * hashing and the parcel layout use both fields, header first. The constructor does not null-check
 * metadataItems, but hashCode and writeToParcel dereference it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;

import java.util.Iterator;
import java.util.List;

public final class PosterDetailsOverlayData implements Parcelable {
    public static final Parcelable.Creator<PosterDetailsOverlayData> CREATOR = new ParcelCreator(1);
    public final String header;
    public final List metadataItems;

    public PosterDetailsOverlayData(String header, List metadataItems) {
        AppUtils.checkParameterNotNull(header, "header");
        this.header = header;
        this.metadataItems = metadataItems;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PosterDetailsOverlayData)) {
            return false;
        }
        PosterDetailsOverlayData posterDetailsOverlayData = (PosterDetailsOverlayData) other;
        if (!AppUtils.objectsEqual(this.header, posterDetailsOverlayData.header)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.metadataItems, posterDetailsOverlayData.metadataItems)) {
            return false;
        }
        return true;
    }

    /**
     * Same result as the usual 31 fold; e.g. header "a" (97) and an empty list (List hash 1) give
     * 97*31 + 1 = 3008.
     */
    @Override
    public int hashCode() {
        return this.metadataItems.hashCode() + (this.header.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PosterDetailsOverlayData(");
        sb.append("header=").append(this.header);
        sb.append(", metadataItems=").append(this.metadataItems);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // The header goes first, then the metadata block; any reader must consume them in this
        // order.
        out.writeString(this.header);
        // Writes the list size and returns an iterator over its items
        Iterator iterator = com.bumptech.glide.load.engine.l_2.t(this.metadataItems, out);
        // Items must be Parcelable; a non-Parcelable element fails at this cast with a
        // ClassCastException.
        while (iterator.hasNext()) {
            out.writeParcelable((Parcelable) iterator.next(), flags);
        }
    }
}
