/*
 * Parcelable RecordingListState carrying one flag, whether a progress bar should be visible;
 * equality and hash code depend on that flag alone.
 */
package app.recordings.list;

import android.os.Parcel;
import android.os.Parcelable;

import app.miravex.SportParcelableCreator;

public final class ProgressBarVisibility extends RecordingListState implements Parcelable {
    public static final Creator<ProgressBarVisibility> CREATOR = new SportParcelableCreator(7);
    public final boolean visible;

    public ProgressBarVisibility(boolean z2) {
        this.visible = z2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ProgressBarVisibility) && this.visible == ((ProgressBarVisibility) obj).visible);
    }

    public final int hashCode() {
        return this.visible ? 1 : 0;
    }

    public final String toString() {
        return "ProgressBarVisibility(visible=" + this.visible + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        // The flag is written as a single int, 1 for true and 0 for false, so reading must consume
        // exactly one int.
        parcel.writeInt(this.visible ? 1 : 0);
    }
}
