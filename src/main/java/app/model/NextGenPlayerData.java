/*
 * A PlaybackState that wraps a non-null PlaybackOptions. Equality, hashCode, toString and the
 * parcel all defer to that single field.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;

public final class NextGenPlayerData extends PlaybackState {
    public static final Parcelable.Creator<NextGenPlayerData> CREATOR = new ParcelCreator2(16);
    public final PlaybackOptions playbackOptions;

    public NextGenPlayerData(PlaybackOptions playbackOptions) {
        super();
        AppUtils.checkParameterNotNull(playbackOptions, "playbackOptions");
        this.playbackOptions = playbackOptions;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NextGenPlayerData)) {
                return false;
            }
            NextGenPlayerData nextGenPlayerData = (NextGenPlayerData) obj;
            if (!AppUtils.objectsEqual(this.playbackOptions, nextGenPlayerData.playbackOptions)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.playbackOptions.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NextGenPlayerData(playbackOptions=" + this.playbackOptions + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // The options write themselves inline, without the class name that writeParcelable would
        // add. The reader must therefore know to rebuild a PlaybackOptions here, and the options'
        // layout is this object's whole parcel.
        this.playbackOptions.writeToParcel(parcel, flags);
    }
}
