/*
 * Holds a poster action tag as an immutable pair of strings that compares, hashes and prints by
 * both. writeToParcel writes the pair in field order for its creator to read back.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A poster's action tag (PosterData.actionPresenter; ParcelCreator2 kind 28): two strings.
 * Parcel layout: id, text.
 */
public final class Tag implements Parcelable {
    public static final Parcelable.Creator<Tag> CREATOR = new ParcelCreator2(28);

    public final String id;
    public final String text;

    /**
     * Neither argument is checked, so either string may be null; writeString and Objects.equals
     * both accept null.
     */
    public Tag(String id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tag)) {
            return false;
        }
        Tag that = (Tag) other;
        return Objects.equals(this.id, that.id) && Objects.equals(this.text, that.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, text);
    }

    @Override
    public String toString() {
        return "Tag(id=" + this.id + ", text=" + this.text + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.text);
    }
}
