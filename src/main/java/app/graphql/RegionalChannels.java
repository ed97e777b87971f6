/*
 * Holds the list of regional channel items for a channel; the list may be null, and equality and
 * hashing follow it.
 */
package app.graphql;

import app.ui.components.HashCombiner;
import app.util.AppUtils;

import java.util.List;

public final class RegionalChannels {
    public final List regionalChannelItems;

    public RegionalChannels(List regionalChannelItems) {
        this.regionalChannelItems = regionalChannelItems;
    }

    @Override
    public String toString() {
        // The string form comes from HashCombiner.appendAndBuild, which receives the prefix, the
        // list and the closing parenthesis.
        return HashCombiner.appendAndBuild(new StringBuilder("RegionalChannels(regionalChannelItems="), this.regionalChannelItems, ")");
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0; otherwise List.hashCode combines the item hashes in order, so
        // item order affects the result.
        List list = this.regionalChannelItems;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegionalChannels)) {
            return false;
        }
        return AppUtils.objectsEqual(this.regionalChannelItems, ((RegionalChannels) other).regionalChannelItems);
    }
}
