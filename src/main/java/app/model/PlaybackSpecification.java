/*
 * Immutable parcelable of four required strings that name a video and how it is to be watched. All
 * four take part in equality, hashing, text form and the parcel. ModelCreator rebuilds it through
 * CREATOR when reading a LinearResource, which holds one required specification and one optional
 * one.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.components.HashCombiner;
import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class PlaybackSpecification implements Parcelable {
    public static final Parcelable.Creator<PlaybackSpecification> CREATOR = new ParcelCreator2(14);
    public final String videoId;
    public final String videoIdType;
    public final String watchMode;
    public final String accessControl;

    public PlaybackSpecification(String videoId, String videoIdType, String watchMode, String accessControl) {
        // All four strings are non-null, which lets hashCode call hashCode on them directly.
        AppUtils.checkParameterNotNull(videoId, "videoId");
        AppUtils.checkParameterNotNull(videoIdType, "videoIdType");
        AppUtils.checkParameterNotNull(watchMode, "watchMode");
        AppUtils.checkParameterNotNull(accessControl, "accessControl");
        this.videoId = videoId;
        this.videoIdType = videoIdType;
        this.watchMode = watchMode;
        this.accessControl = accessControl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        // The instanceof check fails for null, so equals(null) returns false.
        return this == o
                || ((o instanceof PlaybackSpecification)
                        && AppUtils.objectsEqual(this.videoId, ((PlaybackSpecification) o).videoId)
                        && AppUtils.objectsEqual(this.videoIdType, ((PlaybackSpecification) o).videoIdType)
                        && AppUtils.objectsEqual(this.watchMode, ((PlaybackSpecification) o).watchMode)
                        && AppUtils.objectsEqual(this.accessControl, ((PlaybackSpecification) o).accessControl));
    }

    @Override
    public final int hashCode() {
        // videoId is weighted deepest and accessControl is added last, following the field order
        // used by equals.
        return this.accessControl.hashCode()
                + HashCombiner.combine(this.watchMode, HashCombiner.combine(this.videoIdType, this.videoId.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlaybackSpecification(videoId=");
        sb.append(this.videoId);
        sb.append(", videoIdType=");
        sb.append(this.videoIdType);
        sb.append(", watchMode=");
        sb.append(this.watchMode);
        sb.append(", accessControl=");
        return ComposeNodeUtils.appendValue(sb, this.accessControl, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // The write order is videoId, videoIdType, watchMode, accessControl, and the reader behind
        // CREATOR must consume the same order.
        parcel.writeString(this.videoId);
        parcel.writeString(this.videoIdType);
        parcel.writeString(this.watchMode);
        parcel.writeString(this.accessControl);
    }
}
