/*
 * Download state carrying one size value and reporting itself active; equality, hashing, the
 * string form and the parcel all derive from that single long.
 */
package download;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ParcelCreator;

import strings.StringBuilders;

import app.util.AppUtils;

public final class Downloaded extends DownloadState {
    public static final Parcelable.Creator<Downloaded> CREATOR = new ParcelCreator(17);
    public final long size;

    public Downloaded(long j) {
        this.size = j;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal exactly when the sizes match, so Downloaded(5) equals another Downloaded(5) but
        // never a Downloading with the same size.
        return (obj instanceof Downloaded) && this.size == ((Downloaded) obj).size;
    }

    public final int hashCode() {
        return Long.hashCode(this.size);
    }

    public final String toString() {
        return StringBuilders.appendLongAndBuild(new StringBuilder("Downloaded(size="), this.size, ")");
    }

    /**
     * The parcel holds only this one long, which is the whole state.
     */
    public final void writeToParcel(Parcel parcel, int i2) {
        AppUtils.checkParameterNotNull(parcel, "out");
        parcel.writeLong(this.size);
    }
}
