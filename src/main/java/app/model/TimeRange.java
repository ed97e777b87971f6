/*
 * Immutable window of two longs, from and to, with value equality and a two-long parcel form; no
 * check keeps from at or before to.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.StringBuilderUtils;
import app.util.AppUtils;

public final class TimeRange extends TimedBase {
    public static final Parcelable.Creator<TimeRange> CREATOR = new ParcelCreator(3);
    public final long from;
    public final long to;

    public TimeRange(long from, long to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeRange)) {
            return false;
        }
        TimeRange timeRange = (TimeRange) other;
        if (this.from != timeRange.from) {
            return false;
        }
        return this.to == timeRange.to;
    }

    @Override
    public int hashCode() {
        // Long.hashCode is (int)(v ^ (v >>> 32)); e.g. from 0 and to -1 give 0*31 + 0 = 0, because
        // -1 folds to 0.
        return Long.hashCode(this.to) + (Long.hashCode(this.from) * 31);
    }

    @Override
    public String toString() {
        // The prefix is "TimeProgress(", not the class name.
        StringBuilder sb = new StringBuilder("TimeProgress(");
        sb.append("from=").append(this.from);
        sb.append(", to=");
        return StringBuilderUtils.appendLongAndClose(sb, this.to, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // from is written before to, and the reader must match.
        out.writeLong(this.from);
        out.writeLong(this.to);
    }
}
