/*
 * Three client capability kinds, made Parcelable so they can be written by name. writeToParcel
 * stores only name(), so reading one back needs a lookup by that string, and renaming a constant
 * makes parcels holding the old name unreadable.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;

public enum ClientCapabilityType implements Parcelable {
    DOWNLOAD,
    RECENT_SEARCHES_REMOVE,
    RECENT_SEARCHES_REMOVE_ALL;

    public static final Parcelable.Creator<ClientCapabilityType> CREATOR = new ParcelCreator2(19);

    ClientCapabilityType() {
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        parcel.writeString(name());
    }
}
