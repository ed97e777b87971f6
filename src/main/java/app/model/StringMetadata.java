/*
 * Wraps one required text string, with equality based on that text and a parcel form that is just
 * the string. Its CREATOR is ParcelCreator2 with id 0, whose branch reads back exactly one string
 * and passes it to this constructor.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class StringMetadata extends ContentItem2 {
    public static final Parcelable.Creator<StringMetadata> CREATOR;
    public final String text;

    static {
        CREATOR = new ParcelCreator2(0);
    }

    public StringMetadata(String s) {
        AppUtils.checkParameterNotNull(s, "text");
        this.text = s;
    }

    // overrides
    @Override  // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    // overrides
    public boolean equals(Object object0) {
        if (this == object0) {
            return true;
        }
        return object0 instanceof StringMetadata && AppUtils.objectsEqual(this.text, ((StringMetadata)object0).text);
    }

    // overrides
    public int hashCode() {
        // text cannot be null after the constructor check, so it is hashed directly.
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("StringMetadata(text="), this.text, ")");
    }

    @Override  // android.os.Parcelable
    public void writeToParcel(Parcel parcel0, int v) {
        AppUtils.checkParameterNotNull(parcel0, "out");
        parcel0.writeString(this.text);
    }
}
