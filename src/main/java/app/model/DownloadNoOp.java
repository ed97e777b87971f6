/*
 * Stateless player event kept as one shared instance. Its parcel form is a single int that
 * ModelCreator kind 2 reads, discards, and answers with INSTANCE again.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;

public final class DownloadNoOp extends PlayerEvent {
    public static final DownloadNoOp INSTANCE = new DownloadNoOp();
    public static final Parcelable.Creator<DownloadNoOp> CREATOR = new ModelCreator(2);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        parcel.writeInt(1);
    }
}
