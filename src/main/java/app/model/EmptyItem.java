/*
 * Placeholder content item with a shared EMPTY instance whose parcel form is a single constant
 * int.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;

public final class EmptyItem extends ContentItem {
    public static final Parcelable.Creator<EmptyItem> CREATOR = new ModelCreator(25);
    public static final EmptyItem EMPTY = new EmptyItem("");

    public EmptyItem(String id) {
        super(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // Only the constant 1 is written, so the id never reaches the parcel.
        out.writeInt(1);
    }
}
