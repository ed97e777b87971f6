package app.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import app.panel.poster.TypedParcelCreator;

/**
 * One search entry carried between screens as three strings, read back by {@link TypedParcelCreator}
 * (type 2) in the order writeToParcel writes them. No caller in the tree reads the fields by name; the
 * names follow that order (the entry's id, its text, its image) and each may be null.
 */
public final class SearchEntry implements Parcelable {
    public static final Parcelable.Creator<SearchEntry> CREATOR = new TypedParcelCreator(2);

    public final String id;
    public final String text;
    public final String imageUrl;

    public SearchEntry(String id, String text, String imageUrl) {
        this.id = id;
        this.text = text;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchEntry)) return false;
        SearchEntry that = (SearchEntry) other;
        return Objects.equals(id, that.id) && Objects.equals(text, that.text) && Objects.equals(imageUrl, that.imageUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, text, imageUrl);
    }

    @Override
    public String toString() {
        return "SearchEntry(id=" + id + ", text=" + text + ", imageUrl=" + imageUrl + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(text);
        out.writeString(imageUrl);
    }
}
