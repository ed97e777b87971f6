package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.components.HashCombiner;
import app.util.AppUtils;

/**
 * Contains NPVR info
 */
public final class NpvrInfo implements Parcelable {
    /**
     * Rebuilding from a Parcel depends on this creator, which must read the values in exactly the
     * order and format that writeToParcel writes them.
     */
    public static final Parcelable.Creator<NpvrInfo> CREATOR = new ParcelCreator2(4);
    /**
     * Original air date start time
     */
    public final long originalAirDateStart;
    /**
     * Original air date end time
     */
    public final long originalAirDateEnd;
    /**
     * Whether this is an active series
     */
    public final Boolean activeSeries;
    /**
     * The scheduled value, may be null
     */
    public final Integer scheduled;
    /**
     * The recorded value, may be null
     */
    public final Integer recorded;

    /**
     * Creates a new NPVR info
     *
     * @param originalAirDateStart Original air date start time
     * @param originalAirDateEnd   Original air date end time
     * @param activeSeries         Whether this is an active series
     * @param scheduled            The scheduled value
     * @param recorded             The recorded value
     */
    public NpvrInfo(long originalAirDateStart, long originalAirDateEnd, Boolean activeSeries, Integer scheduled, Integer recorded) {
        this.originalAirDateStart = originalAirDateStart;
        this.originalAirDateEnd = originalAirDateEnd;
        this.activeSeries = activeSeries;
        this.scheduled = scheduled;
        this.recorded = recorded;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NpvrInfo)) {
            return false;
        }
        // The boxed fields are compared null-safely, so two nulls count as equal. Keep this in
        // step with hashCode.
        return this.originalAirDateStart == ((NpvrInfo) other).originalAirDateStart
                && this.originalAirDateEnd == ((NpvrInfo) other).originalAirDateEnd
                && AppUtils.objectsEqual(this.activeSeries, ((NpvrInfo) other).activeSeries)
                && AppUtils.objectsEqual(this.scheduled, ((NpvrInfo) other).scheduled)
                && AppUtils.objectsEqual(this.recorded, ((NpvrInfo) other).recorded);
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result * 31 + next, and a null wrapper adds 0. Example: start
        // 0, end 0 and three nulls give a hash of 0.
        int result = Long.hashCode(originalAirDateStart);
        result = result * 31 + Long.hashCode(originalAirDateEnd);
        result = result * 31 + (activeSeries == null ? 0 : activeSeries.hashCode());
        result = result * 31 + (scheduled == null ? 0 : scheduled.hashCode());
        result = result * 31 + (recorded == null ? 0 : recorded.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "NpvrInfo(originalAirDateStart=" + originalAirDateStart + ", originalAirDateEnd=" + originalAirDateEnd + ", activeSeries=" + activeSeries + ", scheduled=" + scheduled + ", recorded=" + recorded + ")";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        out.writeLong(originalAirDateStart);
        out.writeLong(originalAirDateEnd);
        Boolean activeSeries = this.activeSeries;
        // A leading int marks presence: 0 means null, and 1 is followed by the value as 1 or 0.
        // This lets the reader tell null apart from false.
        if (activeSeries == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(activeSeries.booleanValue() ? 1 : 0);
        }
        Integer scheduled = this.scheduled;
        // scheduled and recorded also write 0 alone when null; otherwise writeNonNullInt is given
        // the marker 1 and the value.
        if (scheduled == null) {
            out.writeInt(0);
        } else {
            HashCombiner.writeNonNullInt(out, 1, scheduled);
        }
        Integer recorded = this.recorded;
        if (recorded == null) {
            out.writeInt(0);
        } else {
            HashCombiner.writeNonNullInt(out, 1, recorded);
        }
    }
}
