package metadata;

import android.os.Parcel;

import com.google.android.exoplayer2.metadata.Metadata;

/**
 * A text event of the player put into the metadata stream (e.g. "SWITCH_TO_DVB", a memory-usage or
 * HDMI-audio change), so listeners hear it with the stream's other metadata.
 */
public final class StringMetadataEntry implements Metadata.Entry {
    public final String value;

    public StringMetadataEntry(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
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
