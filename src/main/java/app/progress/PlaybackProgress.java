/*
 * Immutable, parcelable value for playback progress: a position, a percent, an optional remaining
 * count and an optional readable form of it. Equality, hashing and toString cover all four fields.
 * The shared creator must read the parcel back in the same order writeToParcel writes it.
 */
package app.progress;

import app.model.ParcelCreator;

import app.util.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import app.compose.ComposeNodeUtils;
import app.ui.components.HashCombiner;

import app.ui2.IntHashCombiner;

public final class PlaybackProgress implements Parcelable {
    /**
     * The shared creator must read position, percent, the remaining marker and value, then the
     * string, in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<PlaybackProgress> CREATOR = new ParcelCreator(14);
    public final String readableRemaining;
    public final Integer remaining;
    public final int percent;
    public final int position;

    public PlaybackProgress(int position, int percent, Integer num, String str) {
        this.position = position;
        this.percent = percent;
        this.remaining = num;
        this.readableRemaining = str;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackProgress)) {
            return false;
        }
        PlaybackProgress playbackProgress = (PlaybackProgress) obj;
        return this.position == playbackProgress.position && this.percent == playbackProgress.percent && AppUtils.objectsEqual(this.remaining, playbackProgress.remaining) && AppUtils.objectsEqual(this.readableRemaining, playbackProgress.readableRemaining);
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination: position's hash times 31 is folded with percent, then
        // remaining and the readable string follow, each adding 0 when null.
        int iF = IntHashCombiner.combineHash(this.percent, Integer.hashCode(this.position) * 31, 31);
        Integer num = this.remaining;
        int iHashCode = (iF + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.readableRemaining;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ComposeNodeUtils.appendWithSuffix(new StringBuilder("Progress(position=").append(this.position)
                .append(", percent=").append(this.percent)
                .append(", remaining=").append(this.remaining)
                .append(", readableRemaining="), this.readableRemaining, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        parcel.writeInt(this.position);
        parcel.writeInt(this.percent);
        Integer num = this.remaining;
        // A null remaining is written as the single marker 0; otherwise the helper gets marker 1
        // and the value, so a reader can tell the two cases apart before reading a number.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            HashCombiner.writeNonNullInt(parcel, 1, num);
        }
        parcel.writeString(this.readableRemaining);
    }
}
