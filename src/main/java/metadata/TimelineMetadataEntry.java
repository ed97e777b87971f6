package metadata;

import android.os.Parcel;

import com.google.android.exoplayer2.metadata.Metadata;

import ads.CoreAd;
import se.dalnodex.common.timeline.TimelineItem;

/**
 * A timeline event of the OTT player put into the metadata stream: the timeline item the playback
 * position reached, or an ad's start (eventType 2, 3 for an ad break shown as its own event) or
 * end (eventType 1) with the ad's id.
 */
public final class TimelineMetadataEntry implements Metadata.Entry {
    public final TimelineItem item;
    public int eventType;
    public CoreAd ad;
    public String adId;
    public String label;

    /** The timeline item the position reached. */
    public TimelineMetadataEntry(TimelineItem item) {
        this.item = item;
    }

    /** An event of the given type; the caller fills in the rest. */
    public TimelineMetadataEntry(int eventType) {
        this.item = null;
        this.eventType = eventType;
    }

    @Override
    public String toString() {
        return "TimelineMetadataEntry(eventType=" + eventType + ", item=" + (item != null ? item.itemType() : null) + ", adId=" + adId + ")";
    }

    /** The entry stays in this process (the player's own metadata), so nothing is written. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
