/*
 * Ties a TimeSensitiveLabel to a from-to time range, and TimeSensitiveLabels scans these entries
 * to find the one covering a given time. The label must be non-null. Equality, hashCode and the
 * parcel cover from, to and the label.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.components.HashCombiner;
import app.util.AppUtils;

public final class TimeSensitiveLabelData implements Parcelable {
    public static final Parcelable.Creator<TimeSensitiveLabelData> CREATOR = new ModelCreator(8);
    /**
     * These are inclusive bounds in the same scale as the time passed to resolve.
     * TimeSensitiveLabels treats an entry as a match when from <= time <= to.
     */
    public final long from;
    public final long to;
    public final TimeSensitiveLabel timeSensitiveLabel;

    public TimeSensitiveLabelData(long from, long to, TimeSensitiveLabel timeSensitiveLabel) {
        AppUtils.checkParameterNotNull(timeSensitiveLabel, "timeSensitiveLabel");
        this.from = from;
        this.to = to;
        this.timeSensitiveLabel = timeSensitiveLabel;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TimeSensitiveLabelData)) {
                return false;
            }
            TimeSensitiveLabelData timeSensitiveLabelData = (TimeSensitiveLabelData) obj;
            if (this.from != timeSensitiveLabelData.from) {
                return false;
            }
            if (this.to != timeSensitiveLabelData.to) {
                return false;
            }
            if (!AppUtils.objectsEqual(this.timeSensitiveLabel, timeSensitiveLabelData.timeSensitiveLabel)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash seeds with Long.hashCode(from) * 31, combines to through
        // HashCombiner.combineLong, and then adds the label's hash.
        return this.timeSensitiveLabel.hashCode() + HashCombiner.combineLong(this.to, Long.hashCode(this.from) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "TimeSensitiveLabelData(from=" + this.from + ", to=" + this.to + ", timeSensitiveLabel=" + this.timeSensitiveLabel + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        parcel.writeLong(this.from);
        parcel.writeLong(this.to);
        // writeParcelable stores the label's class name, so the reader can rebuild whichever
        // TimeSensitiveLabel subclass was written, whether basic or date-pattern.
        parcel.writeParcelable(this.timeSensitiveLabel, flags);
    }
}
