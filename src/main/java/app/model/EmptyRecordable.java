/*
 * Stateless RecordableBase variant, the field-less counterpart of SingleRecordable, with a shared
 * INSTANCE.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.KindCreator;
import app.util.AppUtils;

public final class EmptyRecordable extends RecordableBase {
    public static final Parcelable.Creator<EmptyRecordable> CREATOR = new KindCreator(10);
    public static final EmptyRecordable INSTANCE = new EmptyRecordable();

    public EmptyRecordable() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // Writes only the constant 1; there are no fields, unlike SingleRecordable's two longs.
        out.writeInt(1);
    }
}
