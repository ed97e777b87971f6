package events;

import android.os.Parcel;

import com.google.android.exoplayer2.metadata.Metadata;

/** An event of the set-top box's tuner, by name, that the DVB player passes to its statistics. */
public final class PlayerEventMetadata implements Metadata.Entry {
    public final String event;

    public PlayerEventMetadata(String event) {
        this.event = event;
    }

    @Override
    public String toString() {
        return event;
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
