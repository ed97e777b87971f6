package events;

import android.os.Parcel;

import com.google.android.exoplayer2.metadata.Metadata;

/** The metadata the DVB player sends when it starts tuning to a channel: the media starts. */
public final class MediaStartMetadata implements Metadata.Entry {
    @Override
    public String toString() {
        return "MEDIA_START";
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
