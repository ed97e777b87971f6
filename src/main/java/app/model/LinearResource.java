/*
 * Timed resource with start and end times, a required live-channel playback spec, and an optional
 * start-over spec and readable start text; it is compared by value and written to a Parcel.
 * Optional fields are handled alike across methods: hashCode counts a null as 0, and writeToParcel
 * puts an int flag before the start-over spec so a reader knows whether spec data follows. The
 * readable text goes out through writeString, which accepts null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.util.AppUtils;

public final class LinearResource implements Parcelable {

    public final long startTime;
    public final long endTime;
    public final PlaybackSpecification liveChannelPlaybackSpec;
    public final PlaybackSpecification startOverPlaybackSpec;
    public final String readableStartTimeRelativeToNow;
    public static final Parcelable.Creator<LinearResource> CREATOR = new ModelCreator(27);

    public LinearResource(long startTime, long endTime, PlaybackSpecification liveChannelPlaybackSpec, PlaybackSpecification startOverPlaybackSpec, String readableStartTimeRelativeToNow) {
        // Only the live-channel spec is checked. startOverPlaybackSpec and
        // readableStartTimeRelativeToNow may be null, and startTime and endTime are stored without
        // any range or order check.
        AppUtils.checkParameterNotNull(liveChannelPlaybackSpec, "liveChannelPlaybackSpec");
        this.startTime = startTime;
        this.endTime = endTime;
        this.liveChannelPlaybackSpec = liveChannelPlaybackSpec;
        this.startOverPlaybackSpec = startOverPlaybackSpec;
        this.readableStartTimeRelativeToNow = readableStartTimeRelativeToNow;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof LinearResource) {
            LinearResource that = (LinearResource)other;
            return this.startTime == that.startTime && this.endTime == that.endTime && AppUtils.objectsEqual(this.liveChannelPlaybackSpec, that.liveChannelPlaybackSpec) && AppUtils.objectsEqual(this.startOverPlaybackSpec, that.startOverPlaybackSpec) && AppUtils.objectsEqual(this.readableStartTimeRelativeToNow, that.readableStartTimeRelativeToNow);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int startHash = Long.hashCode(this.startTime);
        int endHash = Long.hashCode(this.endTime);
        int liveSpecHash = this.liveChannelPlaybackSpec.hashCode();
        // Uses the 31-multiplier fold over fields in declaration order. The trailing *31 leaves
        // room for the start-over hash added below.
        int result = ((startHash * 31 + endHash) * 31 + liveSpecHash) * 31;
        PlaybackSpecification startOverSpec = this.startOverPlaybackSpec;
        int readableHash = 0;
        int startOverHash;
        // A missing start-over spec contributes 0, which agrees with the null-tolerant comparison
        // in equals.
        if (startOverSpec == null){
            startOverHash = 0;
        } else {
            startOverHash = startOverSpec.hashCode();
        }

        result = (result + startOverHash) * 31;
        String readable = this.readableStartTimeRelativeToNow;
        if (readable != null){
            readableHash = readable.hashCode();
        }

        result += readableHash;
        return result;
    }

    @Override
    public String toString() {
        return "LinearResource(startTime=" + this.startTime + ", endTime=" + this.endTime + ", liveChannelPlaybackSpec=" + this.liveChannelPlaybackSpec + ", startOverPlaybackSpec=" + this.startOverPlaybackSpec + ", readableStartTimeRelativeToNow=" + this.readableStartTimeRelativeToNow + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        out.writeLong(this.startTime);
        out.writeLong(this.endTime);
        // Written inline rather than through writeParcelable, so no class name precedes it and the
        // reader must already know the type. The spec is never null here, so it needs no presence
        // flag.
        this.liveChannelPlaybackSpec.writeToParcel(out, flags);
        PlaybackSpecification startOverSpec = this.startOverPlaybackSpec;
        // Presence flag: 0 means nothing else is written for the spec, and 1 means the spec's own
        // bytes follow.
        if (startOverSpec == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            startOverSpec.writeToParcel(out, flags);
        }

        out.writeString(this.readableStartTimeRelativeToNow);
    }
}
