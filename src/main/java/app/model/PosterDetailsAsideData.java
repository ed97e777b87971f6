/*
 * Parcelable holder for a required header, an optional description and two metadata rows of
 * parcelable items. equals compares the four fields in turn and hashCode folds them, while
 * writeToParcel writes the header, the description, then each row's items. The loops in
 * writeToParcel cast every row element to Parcelable, so the rows must hold only Parcelable
 * values.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.load.engine.l_2;

import java.util.Iterator;
import java.util.List;

import app.ui.components.HashCombiner;
import app.util.AppUtils;

public final class PosterDetailsAsideData implements Parcelable {

    /**
     * Android reads this static field to rebuild instances; ParcelCreator2 receives the selector
     * 29.
     */
    public static final Parcelable.Creator<PosterDetailsAsideData> CREATOR = new ParcelCreator2(29);

    public final String description;
    public final List metadataRowOne;
    public final List metadataRowTwo;
    public final String header;

    public PosterDetailsAsideData(String header, String description, List metadataRowOne, List metadataRowTwo) {

        // Only the header is null-checked, which hashCode relies on; description and
        // metadataRowTwo get explicit null checks there instead.
        AppUtils.checkParameterNotNull(header, "header");

        this.header = header;
        this.description = description;
        this.metadataRowOne = metadataRowOne;
        this.metadataRowTwo = metadataRowTwo;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PosterDetailsAsideData)) {
            return false;
        }

        PosterDetailsAsideData other = (PosterDetailsAsideData) obj;
        String header2 = other.header;

        if (!AppUtils.objectsEqual(this.header, header2)) return false;

        String description2 = this.description;
        String otherDescription = other.description;

        if (!AppUtils.objectsEqual(description2, otherDescription)) return false;

        if (!AppUtils.objectsEqual(this.metadataRowOne, other.metadataRowOne)) return false;

        if (!AppUtils.objectsEqual(this.metadataRowTwo, other.metadataRowTwo)) return false;

        return true;
    }

    /**
     * Fields are folded in the order header, description, row one, row two. A null
     * metadataRowTwo contributes zero.
     */
    public final int hashCode() {
        int result = this.header.hashCode();

        String description = this.description;
        int descriptionHash = 0;

        if (description != null) descriptionHash = description.hashCode();

        // After this line result holds (headerHash * 31 + descriptionHash) * 31; for example
        // header "a" with no description gives (97 * 31 + 0) * 31 = 93217.
        result = ((result * 31) + descriptionHash) * 31;

        // Row one is combined with that running value through HashCombiner.combine with the
        // multiplier 31.
        int rowOneHash = HashCombiner.combine(this.metadataRowOne, result, 31);

        return (this.metadataRowTwo != null ? this.metadataRowTwo.hashCode() : 0) + rowOneHash;
    }

    public final String toString() {
        return HashCombiner.appendAndClose(
                new StringBuilder("PosterDetailsAsideData(header=")
                        .append(header)
                        .append(", description=")
                        .append(description)
                        .append(", metadataRowOne=")
                        .append(metadataRowOne)
                        .append(", metadataRowTwo="),
                metadataRowTwo,
                ")");
    }

    public final void writeToParcel(Parcel parcel, int i) {

        AppUtils.checkParameterNotNull(parcel, "out");

        parcel.writeString(this.header);
        parcel.writeString(this.description);

        // l_2.t receives row one and the parcel before iteration; every element its iterator
        // yields is written by writeParcelable, which puts the element's class name before its
        // data.
        Iterator rowOneIterator = l_2.t(metadataRowOne, parcel);

        while (rowOneIterator.hasNext()) {
            parcel.writeParcelable((Parcelable) rowOneIterator.next(), i);
        }

        // Row two goes after all of row one, so a reader must consume row one completely before
        // starting on row two.
        Iterator rowTwoIterator = l_2.t(metadataRowTwo, parcel);

        while (rowTwoIterator.hasNext()) {
            parcel.writeParcelable((Parcelable) rowTwoIterator.next(), i);
        }
    }
}
