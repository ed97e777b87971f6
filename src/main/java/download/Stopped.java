/*
 * Marks a download as stopped with no data of its own: isActive reports false, one shared instance
 * is exposed, and parceling writes only the constant int 1 because there are no fields.
 */
package download;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ParcelCreator;

import app.util.AppUtils;

public final class Stopped extends DownloadState {
    public static final Stopped instance = new Stopped();
    public static final Parcelable.Creator<Stopped> CREATOR = new ParcelCreator(21);

    @Override
    public final boolean isActive() {
        return false;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i2) {
        AppUtils.checkParameterNotNull(parcel, "out");
        parcel.writeInt(1);
    }
}
