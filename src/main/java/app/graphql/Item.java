/*
 * Groups a playback spec with start and end times as one value; equality checks all three fields
 * in order, and hashCode combines them.
 */
package app.graphql;

import app.ui.components.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class Item {
    public final VideoPlaybackValue playbackSpec;
    public final TimestampData startTime;
    public final TimestampValue endTime;

    public Item(VideoPlaybackValue videoPlaybackValue, TimestampData timestampData, TimestampValue timestampValue) {
        this.playbackSpec = videoPlaybackValue;
        this.startTime = timestampData;
        this.endTime = timestampValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Item)) {
            return false;
        }
        Item item = (Item) obj;
        if (!Intrinsics.areEqual(this.playbackSpec, item.playbackSpec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, item.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, item.endTime)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // playbackSpec*31 seeds HashCombiner.combineLong together with startTime.timestamp and
        // factor 31, and Long.hashCode of endTime.value is added last. All three fields are
        // dereferenced, so each must be non-null when hashing; the constructor does not check
        // them.
        return Long.hashCode(this.endTime.value) + HashCombiner.combineLong(this.startTime.timestamp, (this.playbackSpec.hashCode() * 31) + 0, 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Item(playbackSpec=");
        stringBuilder.append(this.playbackSpec);
        stringBuilder.append(", startTime=");
        stringBuilder.append(this.startTime);
        stringBuilder.append(", endTime=");
        stringBuilder.append(this.endTime);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
