/*
 * Immutable playback position with an optional percent, an optional remaining amount and an
 * optional readable remaining text. The secondary constructor always leaves remaining null and can
 * drop the text through a mask. equals, hashCode and the parcel layout cover all four fields in
 * declaration order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.KindCreator;
import app.ui.components.HashCombiner;
import app.util.AppUtils;

public final class PlaybackProgress implements Parcelable {
    public static final Parcelable.Creator<PlaybackProgress> CREATOR = new KindCreator(7);
    public final int position;
    public final Integer percent;
    public final Integer remaining;
    public final String readableRemaining;

    public PlaybackProgress(int position, Integer percent, Integer remaining, String readableRemaining) {
        this.position = position;
        this.percent = percent;
        this.remaining = remaining;
        this.readableRemaining = readableRemaining;
    }

    // Bit 8 of defaultsMask leaves readableRemaining at its default (null)
    public PlaybackProgress(int position, Integer percent, String readableRemaining, int defaultsMask) {
        // Only the 8 bit of the mask is tested, and remaining is always null here; e.g. mask 9
        // gives 9 & 8 = 8, so the text is dropped, while mask 1 keeps it.
        this(position, percent, null, (defaultsMask & 8) != 0 ? null : readableRemaining);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackProgress)) {
            return false;
        }
        PlaybackProgress playbackProgress = (PlaybackProgress) other;
        if (this.position != playbackProgress.position) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.percent, playbackProgress.percent)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.remaining, playbackProgress.remaining)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.readableRemaining, playbackProgress.readableRemaining)) {
            return false;
        }
        return true;
    }

    /**
     * Fold with multiplier 31 in field order, nulls as 0; Integer.hashCode(position) is position
     * itself, so position 5 with all else null yields 5*31*31*31 = 148955.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.position) * 31;
        Integer num = this.percent;
        int i = 0;
        int hashCode = (result + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.remaining;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = this.readableRemaining;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        // The "Progress(" prefix is also used by TimedProgress.toString, so log output alone does
        // not tell the two apart.
        StringBuilder sb = new StringBuilder("Progress(");
        sb.append("position=").append(this.position);
        sb.append(", percent=").append(this.percent);
        sb.append(", remaining=").append(this.remaining);
        sb.append(", readableRemaining=").append(this.readableRemaining);
        return sb.append(")").toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // Layout is position, percent, remaining, readableRemaining; each nullable Integer becomes
        // a 0 when null or a writeFlaggedInt call with 1 otherwise, so the reader must mirror both
        // branches.
        out.writeInt(this.position);
        Integer num = this.percent;
        if (num == null) {
            out.writeInt(0);
        } else {
            HashCombiner.writeFlaggedInt(out, 1, num);
        }
        Integer num2 = this.remaining;
        if (num2 == null) {
            out.writeInt(0);
        } else {
            HashCombiner.writeFlaggedInt(out, 1, num2);
        }
        out.writeString(this.readableRemaining);
    }
}
