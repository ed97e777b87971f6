/*
 * Stateless SealedParcelable with a shared INSTANCE; its parcel form is just the constant int 1.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.KindCreator;
import app.util.AppUtils;

public final class EmptyParcelable extends SealedParcelable {
    public static final Parcelable.Creator<EmptyParcelable> CREATOR = new KindCreator(9);
    public static final EmptyParcelable INSTANCE = new EmptyParcelable();

    public EmptyParcelable() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // Nothing but the constant 1 is written, since the object has no fields to carry.
        out.writeInt(1);
    }
}
