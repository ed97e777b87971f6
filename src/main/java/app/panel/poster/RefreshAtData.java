/*
 * Parcelable value describing a refresh moment: a timestamp, its ISO text form, an optional
 * readable distance and an optional seconds count. Equality and hashing cover all four fields.
 */
package app.panel.poster;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.components.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshAtData implements Parcelable {
    /**
     * PosterPanelParcelCreator variant 1 rebuilds instances, and it has to read the fields in the
     * same order that writeToParcel writes them.
     */
    public static final Parcelable.Creator<RefreshAtData> CREATOR = new PosterPanelParcelCreator(1);
    public final long timestamp;
    public final String isoString;
    public final String readableDistance;
    public final Integer secondsTo;

    public RefreshAtData(long j, String isoString, String str, Integer num) {
        // isoString must be non-null; the two trailing values may be null.
        Intrinsics.checkNotNullParameter(isoString, "isoString");
        this.timestamp = j;
        this.isoString = isoString;
        this.readableDistance = str;
        this.secondsTo = num;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshAtData)) {
            return false;
        }
        RefreshAtData refreshAtData = (RefreshAtData) o;
        if (this.timestamp != refreshAtData.timestamp) {
            return false;
        }
        return Intrinsics.areEqual(this.isoString, refreshAtData.isoString) && Intrinsics.areEqual(this.readableDistance, refreshAtData.readableDistance) && Intrinsics.areEqual(this.secondsTo, refreshAtData.secondsTo);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from the timestamp's hash times 31 and folds isoString in through HashCombiner.
        // Each nullable field is then added, counting 0 for null, with a multiply by 31 between
        // steps.
        int combine = HashCombiner.addStringHash(this.isoString, Long.hashCode(this.timestamp) * 31, 31);
        String str = this.readableDistance;
        int hashCode = (combine + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.secondsTo;
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RefreshAtData(timestamp=");
        sb.append(this.timestamp);
        sb.append(", isoString=");
        sb.append(this.isoString);
        sb.append(", readableDistance=");
        sb.append(this.readableDistance);
        // The secondsTo field is labelled sTo in the output.
        sb.append(", sTo=");
        sb.append(this.secondsTo);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.timestamp);
        out.writeString(this.isoString);
        out.writeString(this.readableDistance);
        Integer num = this.secondsTo;
        // A null secondsTo is written as a single 0, so nothing else follows for it. A present
        // value is passed to HashCombiner.writePresentInt together with 1.
        if (num == null) {
            out.writeInt(0);
        } else {
            HashCombiner.writePresentInt(out, 1, num);
        }
    }
}
