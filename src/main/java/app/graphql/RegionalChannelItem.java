/*
 * One entry of a regional channel list, made of the GraphQL __typename and the regional channel
 * fragment data, with value equality over both fields.
 */
package app.graphql;

import app.graphql2.RegionalChannel;
import app.util.AppUtils;

public final class RegionalChannelItem {
    public final RegionalChannel regionalChannel;

    public final String typename;

    /**
     * Both values must be non-null before the item is hashed, because hashCode dereferences each
     * of them without a check.
     */
    public RegionalChannelItem(String typename, RegionalChannel regionalChannel) {
        this.typename = typename;
        this.regionalChannel = regionalChannel;
    }

    @Override
    public String toString() {
        return "RegionalChannelItem(__typename=" + this.typename + ", regionalChannel=" + this.regionalChannel + ")";
    }

    @Override
    public int hashCode() {
        // The typename hash is weighted by 31 before the channel hash is added, so a typename hash
        // of 1 and a channel hash of 5 give 36.
        return this.regionalChannel.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegionalChannelItem)) {
            return false;
        }
        RegionalChannelItem regionalChannelItem = (RegionalChannelItem) other;
        if (!AppUtils.objectsEqual(this.typename, regionalChannelItem.typename) || !AppUtils.objectsEqual(this.regionalChannel, regionalChannelItem.regionalChannel)) {
            return false;
        }
        return true;
    }
}
