package recordings;

import android.os.Parcel;
import android.os.Parcelable;

import app.miravex.SportParcelableCreator;

/**
 * A range of list positions, start and end. SportParcelableCreator kind 8 reads start, then end;
 * RecordingDetails writes one inline (writeToParcel, no class name) and reads it through CREATOR.
 */
public final class IndexRange implements Parcelable {
    public static final Parcelable.Creator<IndexRange> CREATOR = new SportParcelableCreator(8);

    public final int start;
    public final int end;

    public IndexRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.start);
        out.writeInt(this.end);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof IndexRange && this.start == ((IndexRange) other).start && this.end == ((IndexRange) other).end);
    }

    @Override
    public int hashCode() {
        return this.start * 31 + this.end;
    }

    @Override
    public String toString() {
        return "IndexRange(start=" + this.start + ", end=" + this.end + ")";
    }
}
