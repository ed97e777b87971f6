/*
 * An immutable pair of avatar id and image address that can travel as a Parcelable. Equality, hash
 * and text form all cover both fields, and either field may be null.
 */
package profiles;

import android.os.Parcel;
import android.os.Parcelable;

import app.miravex.SportParcelableCreator;

import java.util.Objects;

/**
 * A profile avatar: its id and its image address. SportParcelableCreator kind 5 reads both strings
 * back in writeToParcel's order.
 */
public final class Avatar implements Parcelable {
    /**
     * A new field must be written in writeToParcel and read at the same position by this creator,
     * or every later value is misread.
     */
    public static final Parcelable.Creator<Avatar> CREATOR = new SportParcelableCreator(5);

    public final String id;
    public final String image;

    public Avatar(String id, String image) {
        this.id = id;
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeString accepts null, so a missing id or image comes back as null.
        out.writeString(this.id);
        out.writeString(this.image);
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals treats two nulls as equal, so avatars with missing fields still compare
        // by value.
        return this == other || (other instanceof Avatar && Objects.equals(this.id, ((Avatar) other).id)
                && Objects.equals(this.image, ((Avatar) other).image));
    }

    @Override
    public int hashCode() {
        // This hashes the same two fields equals compares, so equal avatars always share a hash.
        return Objects.hash(this.id, this.image);
    }

    @Override
    public String toString() {
        return "Avatar(id=" + this.id + ", image=" + this.image + ")";
    }
}
