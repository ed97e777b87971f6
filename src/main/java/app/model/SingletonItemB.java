/*
 * Stateless player event used through its shared INSTANCE. Parceling writes only the int 1, since
 * there is no state to store.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.KindCreator;
import app.util.AppUtils;

public final class SingletonItemB extends PlayerEvent {
    public static final SingletonItemB INSTANCE = new SingletonItemB();
    public static final Parcelable.Creator<SingletonItemB> CREATOR = new KindCreator(27);

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // The lone int written here is the entire parcel payload for this event.
        parcel.writeInt(1);
    }
}
