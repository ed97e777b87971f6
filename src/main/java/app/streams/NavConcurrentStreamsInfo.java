/*
 * Immutable Parcelable snapshot of a media item tied to a concurrent stream. It holds the item's
 * type, title, image URLs, optional start and end times, playback position and duration, a message
 * string and a stop time in epoch milliseconds. It can go anywhere Android needs a Parcelable:
 * writeToParcel writes it, and it is read back through CREATOR. Equality and hashing cover all ten
 * fields, and the constructor validates mediaType and graphQLMessage before it stores anything.
 */
package app.streams;

import app.codec.EnumCodec;

import app.panel.poster.TypedParcelCreator;

import app.enums.EnumHelper;

import app.compose.ComposeNodeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.components.HashCombiner;

import app.ui2.IntHashCombiner;

import app.util.AppUtils;

/**
 * Parcelable details of the media playing on a concurrent stream, passed as a navigation argument.
 */
public final class NavConcurrentStreamsInfo implements Parcelable {
    /**
     * Android finds the reader through this static field named CREATOR. The reader must take
     * values in exactly the order writeToParcel writes them, or every later field shifts.
     */
    public static final Parcelable.Creator<NavConcurrentStreamsInfo> CREATOR = new TypedParcelCreator(5);

    public final int mediaType;

    public final String mediaTitle;

    public final String mediaBackdropUrl;

    public final String mediaLogoUrl;

    /**
     * Optional; in the parcel, null is encoded as a 0 presence flag with no long after it.
     */
    public final Long mediaStartTimeMs;

    /**
     * Uses the same nullable encoding as mediaStartTimeMs.
     */
    public final Long mediaEndTimeMs;

    public final long mediaPlaybackPosition;

    public final long mediaPlaybackDuration;

    public final String graphQLMessage;

    public final long streamStopEpochMs;

    public NavConcurrentStreamsInfo(int mediaType, String mediaTitle, String mediaBackdropUrl, String mediaLogoUrl, Long mediaStartTimeMs, Long mediaEndTimeMs, long mediaPlaybackPosition, long mediaPlaybackDuration, String graphQLMessage, long streamStopEpochMs) {
        // Both checks run before any field is set. The other strings and the boxed times get no
        // check, and the rest of the class treats them as possibly null.
        EnumHelper.checkEnumNotNull(mediaType, "mediaType");
        AppUtils.checkParameterNotNull(graphQLMessage, "graphQLMessage");
        this.mediaType = mediaType;
        this.mediaTitle = mediaTitle;
        this.mediaBackdropUrl = mediaBackdropUrl;
        this.mediaLogoUrl = mediaLogoUrl;
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaEndTimeMs = mediaEndTimeMs;
        this.mediaPlaybackPosition = mediaPlaybackPosition;
        this.mediaPlaybackDuration = mediaPlaybackDuration;
        this.graphQLMessage = graphQLMessage;
        this.streamStopEpochMs = streamStopEpochMs;
    }

    @Override
    public final int describeContents() {
        // A value of 0 tells Android the parcel carries no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavConcurrentStreamsInfo)) {
            return false;
        }
        NavConcurrentStreamsInfo navConcurrentStreamsInfo = (NavConcurrentStreamsInfo) obj;
        // Primitives compare with == and references through AppUtils.objectsEqual; all ten fields
        // must match.
        return this.mediaType == navConcurrentStreamsInfo.mediaType && AppUtils.objectsEqual(this.mediaTitle, navConcurrentStreamsInfo.mediaTitle) && AppUtils.objectsEqual(this.mediaBackdropUrl, navConcurrentStreamsInfo.mediaBackdropUrl) && AppUtils.objectsEqual(this.mediaLogoUrl, navConcurrentStreamsInfo.mediaLogoUrl) && AppUtils.objectsEqual(this.mediaStartTimeMs, navConcurrentStreamsInfo.mediaStartTimeMs) && AppUtils.objectsEqual(this.mediaEndTimeMs, navConcurrentStreamsInfo.mediaEndTimeMs) && this.mediaPlaybackPosition == navConcurrentStreamsInfo.mediaPlaybackPosition && this.mediaPlaybackDuration == navConcurrentStreamsInfo.mediaPlaybackDuration && AppUtils.objectsEqual(this.graphQLMessage, navConcurrentStreamsInfo.graphQLMessage) && this.streamStopEpochMs == navConcurrentStreamsInfo.streamStopEpochMs;
    }

    @Override
    public final int hashCode() {
        // The first six fields follow the usual 31-multiplier chain, with null counting as 0.
        // Position, duration and graphQLMessage then go through HashCombiner with factor 31.
        // Long.hashCode(streamStopEpochMs) is added last: it XORs the high and low 32 bits, giving
        // 5 for 5 and 1 for 2^32.
        int afterMediaType = EnumHelper.hashInt(this.mediaType) * 31;
        String mediaTitle = this.mediaTitle;
        int afterMediaTitle = (afterMediaType + (mediaTitle != null ? mediaTitle.hashCode() : 0)) * 31;
        String mediaBackdropUrl = this.mediaBackdropUrl;
        int afterMediaBackdropUrl = (afterMediaTitle + (mediaBackdropUrl != null ? mediaBackdropUrl.hashCode() : 0)) * 31;
        String mediaLogoUrl = this.mediaLogoUrl;
        int afterMediaLogoUrl = (afterMediaBackdropUrl + (mediaLogoUrl != null ? mediaLogoUrl.hashCode() : 0)) * 31;
        Long mediaStartTimeMs = this.mediaStartTimeMs;
        int afterMediaStartTimeMs = (afterMediaLogoUrl + (mediaStartTimeMs != null ? mediaStartTimeMs.hashCode() : 0)) * 31;
        Long mediaEndTimeMs = this.mediaEndTimeMs;
        return Long.hashCode(this.streamStopEpochMs) + HashCombiner.combineString(this.graphQLMessage, HashCombiner.combineLong(this.mediaPlaybackDuration, HashCombiner.combineLong(this.mediaPlaybackPosition, (afterMediaStartTimeMs + (mediaEndTimeMs != null ? mediaEndTimeMs.hashCode() : 0)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // mediaType is rendered through EnumCodec.toDisplayString rather than as its raw int.
        StringBuilder builder = new StringBuilder("NavConcurrentStreamsInfo(mediaType=").append(EnumCodec.toDisplayString(this.mediaType)).append(", mediaTitle=").append(this.mediaTitle).append(", mediaBackdropUrl=").append(this.mediaBackdropUrl).append(", mediaLogoUrl=").append(this.mediaLogoUrl).append(", mediaStartTimeMs=").append(this.mediaStartTimeMs).append(", mediaEndTimeMs=").append(this.mediaEndTimeMs).append(", mediaPlaybackPosition=").append(this.mediaPlaybackPosition).append(", mediaPlaybackDuration=").append(this.mediaPlaybackDuration).append(", graphQLMessage=");
        builder.append(this.graphQLMessage).append(", streamStopEpochMs=");
        return ComposeNodeUtils.appendAndBuild(builder, this.streamStopEpochMs, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // mediaType travels as the string from EnumCodec.nameOf, not as an int, so the reader has
        // to map that string back.
        parcel.writeString(EnumCodec.nameOf(this.mediaType));
        parcel.writeString(this.mediaTitle);
        parcel.writeString(this.mediaBackdropUrl);
        parcel.writeString(this.mediaLogoUrl);
        Long startTime = this.mediaStartTimeMs;
        // Nullable Longs use a presence flag: 0 alone for null, or 1 followed by the value. A null
        // start time and an end time of 1000 write 0, then 1, then 1000.
        if (startTime == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(startTime.longValue());
        }
        Long endTime = this.mediaEndTimeMs;
        if (endTime == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(endTime.longValue());
        }
        // The primitive longs and the required message are written unconditionally, which gives a
        // fixed tail after the variable-length time section.
        parcel.writeLong(this.mediaPlaybackPosition);
        parcel.writeLong(this.mediaPlaybackDuration);
        parcel.writeString(this.graphQLMessage);
        parcel.writeLong(this.streamStopEpochMs);
    }
}
