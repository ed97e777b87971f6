/*
 * Stores an upcoming item's id, topic, optional texts and image link, plus an availability
 * timestamp. It writes them to a Parcel as five strings followed by one long. Its CREATOR is a
 * KindCreator with id 17, which must read in that order. equals and hashCode both use all six
 * fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.KindCreator;
import app.ui.components.HashCombiner;
import app.ui.components.HashCombiner;
import app.util.AppUtils;

public final class UpcomingEpisode implements Parcelable {
    public static final android.os.Parcelable.Creator<UpcomingEpisode> CREATOR = new KindCreator(17);
    public final long availableFromTimestamp;
    public final String id;
    public final String imageUrl;
    public final String readableAvailability;
    public final String title;
    public final String topic;

    /**
     * Only id and topic are checked as non-null. title, readableAvailability and imageUrl may be
     * null.
     */
    public UpcomingEpisode(String s, String s1, String s2, String s3, String s4, long v) {
        AppUtils.checkParameterNotNull(s, "id");
        AppUtils.checkParameterNotNull(s1, "topic");
        id = s;
        topic = s1;
        title = s2;
        readableAvailability = s3;
        imageUrl = s4;
        availableFromTimestamp = v;
    }

    // mask bits 0x10 and 0x20 select the defaults for imageUrl and availableFromTimestamp
    public UpcomingEpisode(String s, String s1, String s2, String s3, String s4, long v, int mask) {
        this(s, s1, s2, s3, (mask & 0x10) != 0 ? null : s4, (mask & 0x20) != 0 ? 0L : v);
    }

    // overrides
    @Override  // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    // overrides
    public boolean equals(Object object0) {
        if (this == object0) {
            return true;
        }
        if (!(object0 instanceof UpcomingEpisode)) {
            return false;
        }
        String s = ((UpcomingEpisode)object0).id;
        if(!AppUtils.objectsEqual(id, s)) {
            return false;
        }
        if(!AppUtils.objectsEqual(topic, ((UpcomingEpisode)object0).topic)) {
            return false;
        }
        if(!AppUtils.objectsEqual(title, ((UpcomingEpisode)object0).title)) {
            return false;
        }
        if(!AppUtils.objectsEqual(readableAvailability, ((UpcomingEpisode)object0).readableAvailability)) {
            return false;
        }
        if(!AppUtils.objectsEqual(imageUrl, ((UpcomingEpisode)object0).imageUrl)) {
            return false;
        }
        return availableFromTimestamp == ((UpcomingEpisode)object0).availableFromTimestamp;
    }

    // overrides
    public int hashCode() {
        int v = HashCombiner.hashStep(topic, id.hashCode() * 0x1F, 0x1F);
        String s = title;
        int v1 = (v + (s == null ? 0 : s.hashCode())) * 0x1F;
        String s2 = readableAvailability;
        int v2 = (v1 + (s2 == null ? 0 : s2.hashCode())) * 0x1F;
        String s1 = imageUrl;
        // The timestamp is folded with Long.hashCode, which combines its upper and lower 32 bits.
        // It is added last, without a further multiply.
        return Long.hashCode(availableFromTimestamp) + (v2 + (s1 == null ? 0 : s1.hashCode())) * 0x1F;
    }

    @Override
    public String toString() {
        return HashCombiner.appendAndBuild(new StringBuilder("UpcomingEpisode(id=").append(this.id).append(", topic=").append(this.topic).append(", title=").append(this.title).append(", readableAvailability=").append(this.readableAvailability).append(", imageUrl=").append(this.imageUrl).append(", availableFromTimestamp="), this.availableFromTimestamp, ")");
    }

    @Override  // android.os.Parcelable
    public void writeToParcel(Parcel parcel0, int v) {
        AppUtils.checkParameterNotNull(parcel0, "out");
        // Nullable strings go through writeString directly with no flag, because Parcel strings
        // can carry null themselves.
        parcel0.writeString(this.id);
        parcel0.writeString(this.topic);
        parcel0.writeString(this.title);
        parcel0.writeString(this.readableAvailability);
        parcel0.writeString(this.imageUrl);
        parcel0.writeLong(this.availableFromTimestamp);
    }
}
