/*
 * Download state for a queued transfer that holds only whether it is paused, and that reports
 * itself active in both cases. Equality, hashing, the string form and the parcel all depend on
 * that one flag.
 */
package download;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ParcelCreator;

import app.util.AppUtils;

public final class Queued extends DownloadState {
    public static final Parcelable.Creator<Queued> CREATOR = new ParcelCreator(22);
    public final boolean paused;

    public Queued(boolean z) {
        this.paused = z;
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
        return (obj instanceof Queued) && this.paused == ((Queued) obj).paused;
    }

    public final int hashCode() {
        boolean z = this.paused;
        // The hash is 1 when paused and 0 otherwise; the branch reduces to exactly that.
        int i2 = 1;
        if (!z) {
            i2 = z ? 1 : 0;
        }
        return i2;
    }

    public final String toString() {
        return "Queued(paused=" + this.paused + ")";
    }

    public final void writeToParcel(Parcel parcel, int i2) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // The flag is parceled as int 1 or 0.
        parcel.writeInt(this.paused ? 1 : 0);
    }
}
