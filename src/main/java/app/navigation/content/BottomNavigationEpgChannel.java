/*
 * Bottom-navigation content that identifies an EPG channel by a required string id. It is
 * compared, hashed and printed by that id, and it writes the id as its only Parcel payload.
 */
package app.navigation.content;

import android.os.Parcel;
import android.os.Parcelable;

import app.panel.poster.TypedParcelCreator;

import app.util.AppUtils;

import app.compose.ComposeNodeUtils;
public final class BottomNavigationEpgChannel extends BottomNavigationContent {
    public final String channelId;
    /**
     * Parcel reading is delegated to the shared TypedParcelCreator. The int argument differs for
     * each Parcelable class in this package.
     */
    public static final Parcelable.Creator<BottomNavigationEpgChannel> CREATOR = new TypedParcelCreator(25);

    public BottomNavigationEpgChannel(String channelId) {
        // channelId must be non-null, because hashCode and writeToParcel use it without any
        // further check.
        AppUtils.checkParameterNotNull(channelId, "channelId");
        this.channelId = channelId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomNavigationEpgChannel)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.channelId, ((BottomNavigationEpgChannel) other).channelId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.channelId.hashCode();
    }

    @Override
    public String toString() {
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("BottomNavigationEpgChannel(channelId="), this.channelId, ")");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // channelId is the whole payload, so the reading side has to read back exactly one string.
        out.writeString(this.channelId);
    }
}
