/*
 * Wraps an optional RegionalChannels value for a channel result, and delegates equality and
 * hashing to that wrapped value.
 */
package app.graphql;

import app.util.AppUtils;

public final class Channel {
    public final RegionalChannels regionalChannels;

    public Channel(RegionalChannels regionalChannels) {
        this.regionalChannels = regionalChannels;
    }

    @Override
    public String toString() {
        return "Channel(regionalChannels=" + this.regionalChannels + ")";
    }

    @Override
    public int hashCode() {
        RegionalChannels regionalChannels = this.regionalChannels;
        // A missing regionalChannels hashes to 0 instead of being dereferenced, so a Channel
        // without regional data can still be hashed.
        if (regionalChannels == null) {
            return 0;
        }
        return regionalChannels.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Channel)) {
            return false;
        }
        return AppUtils.objectsEqual(this.regionalChannels, ((Channel) other).regionalChannels);
    }
}
