/*
 * Marks a download as completed with no data of its own; unlike Cancelled, Idle and Stopped,
 * isActive reports true, and parceling writes only the constant int 1 because there are no fields.
 */
package download;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ParcelCreator;

import app.util.AppUtils;

public final class Completed extends DownloadState {
    public static final Completed instance = new Completed();
    public static final Parcelable.Creator<Completed> CREATOR = new ParcelCreator(20);

    @Override
    public final boolean isActive() {
        return true;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i2) {
        AppUtils.checkParameterNotNull(parcel, "out");
        parcel.writeInt(1);
    }
}
