/*
 * Bottom-navigation content for EPG playback, keyed by a required channel id string. It has the
 * same shape as BottomNavigationEpgChannel but is a distinct type. Equality, hashing, printing and
 * parceling all use only channelId.
 */
package app.navigation.content;

import android.os.Parcel;
import android.os.Parcelable;

import app.panel.poster.TypedParcelCreator;

import app.util.AppUtils;

import app.compose.ComposeNodeUtils;
public final class BottomNavigationEpgPlaybackContent extends BottomNavigationContent {
    public final String channelId;
    /**
     * Reading from a Parcel goes through the shared TypedParcelCreator, which gets its own int
     * argument here.
     */
    public static final Parcelable.Creator<BottomNavigationEpgPlaybackContent> CREATOR = new TypedParcelCreator(26);

    public BottomNavigationEpgPlaybackContent(String channelId) {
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
        if (!(other instanceof BottomNavigationEpgPlaybackContent)) {
            return false;
        }
        // A BottomNavigationEpgChannel with the same channelId is not equal to this object,
        // because the instanceof check above rejects other content types first.
        if (!AppUtils.objectsEqual(this.channelId, ((BottomNavigationEpgPlaybackContent) other).channelId)) {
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
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("BottomNavigationEpgPlaybackContent(channelId="), this.channelId, ")");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // The single string written here is the full parcel form, and it must mirror what the
        // creator reads.
        out.writeString(this.channelId);
    }
}
