/*
 * Recordable variant carrying a window of two longs, recordableFrom and recordableTo. Equality,
 * hashing and the parcel layout use both values, from first, and nothing checks that from is not
 * after to.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.KindCreator;
import app.text.StringBuilderUtils;
import app.util.AppUtils;

public final class SingleRecordable extends RecordableBase {
    public static final Parcelable.Creator<SingleRecordable> CREATOR = new KindCreator(11);
    public final long recordableFrom;
    public final long recordableTo;

    public SingleRecordable(long recordableFrom, long recordableTo) {
        this.recordableFrom = recordableFrom;
        this.recordableTo = recordableTo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingleRecordable)) {
            return false;
        }
        SingleRecordable singleRecordable = (SingleRecordable) other;
        if (this.recordableFrom != singleRecordable.recordableFrom) {
            return false;
        }
        return this.recordableTo == singleRecordable.recordableTo;
    }

    /**
     * Long.hashCode folds each value to an int; e.g. from 1 and to 2 give 1*31 + 2 = 33.
     */
    @Override
    public int hashCode() {
        return Long.hashCode(this.recordableTo) + (Long.hashCode(this.recordableFrom) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SingleRecordable(");
        // The labels read singleRecordableFrom and singleRecordableTo, not the field names, which
        // matters when matching log output.
        sb.append("singleRecordableFrom=").append(this.recordableFrom);
        sb.append(", singleRecordableTo=");
        return StringBuilderUtils.appendLongAndClose(sb, this.recordableTo, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // Two longs, from then to; the reader must take them in the same order.
        out.writeLong(this.recordableFrom);
        out.writeLong(this.recordableTo);
    }
}
