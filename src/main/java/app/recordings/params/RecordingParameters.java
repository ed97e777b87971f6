package app.recordings.params;

import android.os.Parcel;
import android.os.Parcelable;

import collection.options.CollectionSortingOption;

import java.util.Objects;

/**
 * What one tab of the recordings screen lists (RecordingListFragment's arguments, under
 * "recording_parameters_data"): the tab's page content id and value, and the sort option picked for it
 * (null until the list reports its options or the user picks one).
 */
public final class RecordingParameters implements Parcelable {
    public static final Creator<RecordingParameters> CREATOR = new Creator<RecordingParameters>() {
        @Override
        public RecordingParameters createFromParcel(Parcel parcel) {
            CollectionSortingOption option = parcel.readParcelable(CollectionSortingOption.class.getClassLoader());
            return new RecordingParameters(option, parcel.readString(), parcel.readString());
        }

        @Override
        public RecordingParameters[] newArray(int size) {
            return new RecordingParameters[size];
        }
    };

    public final CollectionSortingOption selectedOption;
    public final String id;
    public final String value;

    public RecordingParameters(CollectionSortingOption selectedOption, String id, String value) {
        this.selectedOption = selectedOption;
        this.id = id;
        this.value = value;
    }

    /** The same tab with [option] as its sort option. */
    public static RecordingParameters withSelectedOption(RecordingParameters parameters, CollectionSortingOption option) {
        return new RecordingParameters(option, parameters.id, parameters.value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(selectedOption, flags);
        parcel.writeString(id);
        parcel.writeString(value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecordingParameters)) return false;
        RecordingParameters o = (RecordingParameters) other;
        return Objects.equals(selectedOption, o.selectedOption) && Objects.equals(id, o.id) && Objects.equals(value, o.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(selectedOption, id, value);
    }

    @Override
    public String toString() {
        return "RecordingParameters(selectedOption=" + selectedOption + ", id=" + id + ", value=" + value + ")";
    }
}
