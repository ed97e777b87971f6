/*
 * Stateless player event reached through one shared INSTANCE. It has no fields, so parceling
 * writes just the int 1.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.KindCreator;
import app.util.AppUtils;

public final class SingletonItemA extends PlayerEvent {
    public static final SingletonItemA INSTANCE = new SingletonItemA();
    public static final Parcelable.Creator<SingletonItemA> CREATOR = new KindCreator(26);

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // This marker int is the only data written; no instance state exists to store.
        parcel.writeInt(1);
    }
}
