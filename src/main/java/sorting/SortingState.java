package sorting;

import android.os.Parcel;
import android.os.Parcelable;

import app.miravex.SportParcelableCreator;
import collection.options.CollectionSortingOption;

import java.util.Objects;

/**
 * The sorting chosen for one collection: the selected option, the collection it applies to and the
 * option's position in the offered list. SportParcelableCreator kind 6 reads the option (a nested
 * Parcelable, with its class name), then the string, then the int.
 */
public final class SortingState implements Parcelable {
    public static final Parcelable.Creator<SortingState> CREATOR = new SportParcelableCreator(6);

    public final CollectionSortingOption selectedOption;
    public final String collectionId;
    public final int selectedIndex;

    public SortingState(CollectionSortingOption selectedOption, String collectionId, int selectedIndex) {
        this.selectedOption = selectedOption;
        this.collectionId = collectionId;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.selectedOption, flags);
        out.writeString(this.collectionId);
        out.writeInt(this.selectedIndex);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SortingState)) {
            return false;
        }
        SortingState that = (SortingState) other;
        return Objects.equals(this.selectedOption, that.selectedOption) && Objects.equals(this.collectionId, that.collectionId)
                && this.selectedIndex == that.selectedIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.selectedOption, this.collectionId, this.selectedIndex);
    }

    @Override
    public String toString() {
        return "SortingState(selectedOption=" + this.selectedOption + ", collectionId=" + this.collectionId + ", selectedIndex="
                + this.selectedIndex + ")";
    }
}
