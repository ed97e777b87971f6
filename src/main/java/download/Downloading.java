/*
 * Download state for a transfer in progress, holding a percentage, a size and a paused flag, and
 * reporting itself active whether paused or not. Equality, hashing, the string form and the parcel
 * all use those three fields. A new field has to be added to each of them so that equal values
 * keep hashing alike.
 */
package download;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.components.HashCombiner;

import app.model.ParcelCreator;

import app.util.AppUtils;

public final class Downloading extends DownloadState {
    public static final Parcelable.Creator<Downloading> CREATOR = new ParcelCreator(18);
    public final float percentage;
    public final boolean paused;
    public final long size;

    public Downloading(float f2, long j, boolean z) {
        this.percentage = f2;
        this.size = j;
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
        if (!(obj instanceof Downloading)) {
            return false;
        }
        Downloading downloading = (Downloading) obj;
        // Float.compare is used instead of ==, so two NaN percentages count as equal and 0.0
        // differs from -0.0, which matches how Float.hashCode treats them.
        if (Float.compare(this.percentage, downloading.percentage) == 0 && this.size == downloading.size && this.paused == downloading.paused) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is built field by field with multiplier 31: percentage first, then size folded
        // in by HashCombiner, then the paused flag adds 1 or 0 at the end.
        int hashCode = Float.hashCode(this.percentage) * 31;
        int i2 = HashCombiner.combineLong(this.size, hashCode, 31);
        int i3 = this.paused ? 1 : 0;

        return i2 + (i3 != 0 ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Downloading(percentage=");
        sb.append(this.percentage);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", paused=");
        sb.append(this.paused);
        sb.append(")");
        return sb.toString();
    }

    public final void writeToParcel(Parcel parcel, int i2) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // Written in the order float, long, int, with paused stored as 1 or 0, so whatever reads
        // the parcel must use the same order.
        parcel.writeFloat(this.percentage);
        parcel.writeLong(this.size);
        parcel.writeInt(this.paused ? 1 : 0);
    }
}
