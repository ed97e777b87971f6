/*
 * A PlaybackState that carries a non-null reason string. Equality and hashCode depend only on that
 * reason, and the parcel holds just that one string.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class NotPlayable extends PlaybackState {
    public static final Parcelable.Creator<NotPlayable> CREATOR = new ParcelCreator2(17);
    public final String reason;

    public NotPlayable(String reason) {
        super();
        AppUtils.checkParameterNotNull(reason, "reason");
        this.reason = reason;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NotPlayable)) {
                return false;
            }
            NotPlayable notPlayable = (NotPlayable) obj;
            if (!AppUtils.objectsEqual(this.reason, notPlayable.reason)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Using the reason's hash directly keeps hashCode consistent with equals, which compares
        // only the reason.
        return this.reason.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return ComposeNodeUtils.appendClosing(new StringBuilder("NotPlayable(reason="), this.reason, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // The whole parcel is this one string, so the reading side must read exactly one string
        // back.
        parcel.writeString(this.reason);
    }
}
