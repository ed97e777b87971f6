/*
 * Pairs a type name with a SingleChannel value and gives the pair equality, hashing and text over
 * both fields.
 */
package app.graphql;

import app.graphql2.SingleChannel;
import app.util.AppUtils;

public final class ChannelItem {
    public final String typename;
    public final SingleChannel singleChannel;

    /**
     * Neither argument is checked. hashCode calls hashCode on both fields, so both must be set
     * before the object is hashed.
     */
    public ChannelItem(String typename, SingleChannel singleChannel) {
        this.typename = typename;
        this.singleChannel = singleChannel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChannelItem)) return false;
        ChannelItem other = (ChannelItem) o;
        if (!AppUtils.objectsEqual(this.typename, other.typename)) return false;
        if (!AppUtils.objectsEqual(this.singleChannel, other.singleChannel)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combination, so the field order matters. Example: typename
        // "a" (hash 97) gives 97*31 = 3007, plus the singleChannel hash.
        int i = typename.hashCode() * 31;
        int r1 = i + singleChannel.hashCode();
        return r1;
    }

    @Override
    public final String toString() {
        StringBuilder r0 = new StringBuilder("ChannelItem(")
                .append("__typename=");
        r0.append(typename);
        r0.append(", singleChannel=")
                .append(singleChannel)
                .append(')');
        return r0.toString();
    }
}
