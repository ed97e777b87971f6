/*
 * Wraps a channel id as a parcelable link. The id is passed to the base ContentItem and returned
 * from getId, and it is the only field used in equality, hashing and the parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Link to a channel's EPG (ModelCreator kind 13); navigation opens NavigationDestination.ChannelEpg
 * for the channel id. Parcel layout: channelId.
 */
public final class ChannelEpgLink extends ContentItem {
    public static final Parcelable.Creator<ChannelEpgLink> CREATOR = new ModelCreator(13);

    public final String channelId;

    public ChannelEpgLink(String channelId) {
        super(channelId);
        // A null id is rejected with a NullPointerException naming "channelId". The base
        // constructor has already received the value by this point.
        Objects.requireNonNull(channelId, "channelId");
        this.channelId = channelId;
    }

    @Override
    public String getId() {
        return this.channelId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelEpgLink)) {
            return false;
        }
        ChannelEpgLink that = (ChannelEpgLink) other;
        return Objects.equals(this.channelId, that.channelId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelId);
    }

    @Override
    public String toString() {
        return "ChannelEpg(channelId=" + this.channelId + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // One string is the whole layout, matching the single field that kind 13 of ModelCreator
        // reads.
        out.writeString(this.channelId);
    }
}
