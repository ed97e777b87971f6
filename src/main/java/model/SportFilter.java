package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import lists.ListEntry;

/**
 * One row of the sport filter dialog: a sport genre of the schedule's day, its number of events and whether it is
 * selected (the dialog toggles [selected]). The "all sports" row has the key "all_sports_type". Rows are the same row
 * when their keys match (ListEntry's id); the schedule hands them to the dialog as a Parcelable list ("filters").
 */
public final class SportFilter extends ListEntry implements Parcelable {
    public static final Parcelable.Creator<SportFilter> CREATOR = new Parcelable.Creator<SportFilter>() {
        @Override
        public SportFilter createFromParcel(Parcel parcel) {
            return new SportFilter(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public SportFilter[] newArray(int size) {
            return new SportFilter[size];
        }
    };

    public final int count;
    public final String key;
    public final String genre;
    public final String title;
    public boolean selected;

    public SportFilter(int count, String key, String genre, String title, boolean selected) {
        super(key);
        this.count = count;
        this.key = key;
        this.genre = genre;
        this.title = title;
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(count);
        parcel.writeString(key);
        parcel.writeString(genre);
        parcel.writeString(title);
        parcel.writeInt(selected ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SportFilter)) return false;
        SportFilter that = (SportFilter) other;
        return count == that.count && selected == that.selected && Objects.equals(key, that.key)
                && Objects.equals(genre, that.genre) && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(count, key, genre, title, selected);
    }

    @Override
    public String toString() {
        return "SportFilter(count=" + count + ", key=" + key + ", genre=" + genre + ", title=" + title + ", selected=" + selected + ")";
    }
}
