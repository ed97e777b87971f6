/*
 * Content item identified only by a required id string, compared and hashed by that id and written
 * to a parcel as that single string.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;
import app.compose.ComposeNodeUtils;
public final class Play extends ContentItem {

    public static final Parcelable.Creator<Play> CREATOR = new ModelCreator(19);

    /**
     * Copy of the id that is also passed to the superclass; getId and all value methods read this
     * field.
     */
    public final String id3;

    public Play(String id) {
        super(id);

        AppUtils.checkParameterNotNull(id, "id");

        this.id3 = id;
    }

    public final String getId() {
        return this.id3;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Play)) {
            return false;
        }

        Play other = (Play) obj;
        String id = other.id3;

        if (!AppUtils.objectsEqual(this.id3, id)) return false;
        return true;
    }

    public final int hashCode() {
        // Because the constructor rejects a null id, the id's hash is used directly; id "a" gives
        // 97.
        int result = this.id3.hashCode();
        return result;
    }

    public final String toString() {
        return ComposeNodeUtils.appendAndClose(new StringBuilder("Play(id="), this.id3, ")");
    }

    public final void writeToParcel(Parcel parcel, int i) {

        AppUtils.checkParameterNotNull(parcel, "out");

        // The id is the only value written, so the reader must take exactly one string.
        parcel.writeString(this.id3);
    }
}
