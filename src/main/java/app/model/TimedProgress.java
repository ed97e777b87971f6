/*
 * Immutable progress record: a required id, an integer percent and position, and a required
 * time-left text. Constructor order, equality, hashing and the parcel layout all follow id,
 * percent, position, timeLeft.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui2.IntHashCombiner;
import app.util.AppUtils;

public final class TimedProgress extends TimedBase {
    public static final Parcelable.Creator<TimedProgress> CREATOR = new ParcelCreator(2);
    public final String id;
    /**
     * No range check; any int, including values outside 0 to 100, is accepted and parcelled as is.
     */
    public final int percent;
    public final int position;
    public final String timeLeft;

    public TimedProgress(String id, int percent, int position, String timeLeft) {
        super();
        // Both string checks let hashCode dereference id and timeLeft without guards.
        AppUtils.checkParameterNotNull(id, "id");
        AppUtils.checkParameterNotNull(timeLeft, "timeLeft");
        this.id = id;
        this.percent = percent;
        this.position = position;
        this.timeLeft = timeLeft;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimedProgress)) {
            return false;
        }
        TimedProgress timedProgress = (TimedProgress) other;
        if (!AppUtils.objectsEqual(this.id, timedProgress.id)) {
            return false;
        }
        if (this.percent != timedProgress.percent) {
            return false;
        }
        if (this.position != timedProgress.position) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.timeLeft, timedProgress.timeLeft)) {
            return false;
        }
        return true;
    }

    /**
     * The id hash times 31 is combined with percent, then position, via nested combineInt calls,
     * and timeLeft's hash is added last.
     */
    @Override
    public int hashCode() {
        return this.timeLeft.hashCode() + IntHashCombiner.combineInt(this.position, IntHashCombiner.combineInt(this.percent, this.id.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        // Shares the "Progress(" prefix with PlaybackProgress.toString.
        StringBuilder sb = new StringBuilder("Progress(");
        sb.append("id=").append(this.id);
        sb.append(", percent=").append(this.percent);
        sb.append(", position=").append(this.position);
        sb.append(", timeLeft=").append(this.timeLeft);
        return sb.append(")").toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // The layout is string, int, int, string; the types would not catch percent and position
        // being swapped on read, and the values read back would be wrong.
        out.writeString(this.id);
        out.writeInt(this.percent);
        out.writeInt(this.position);
        out.writeString(this.timeLeft);
    }
}
