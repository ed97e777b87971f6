/*
 * Pairs a type name with a ChannelPlayback value and gives the pair equality, hashing and text
 * over both fields.
 */
package app.graphql;

import app.graphql2.ChannelPlayback;
import app.util.AppUtils;

public final class Playback {
    public final String typename;
    public final ChannelPlayback channelPlayback;

    /**
     * Neither argument is checked. hashCode calls hashCode on both fields, so both must be set
     * before the object is hashed.
     */
    public Playback(String typename, ChannelPlayback channelPlayback) {
        this.typename = typename;
        this.channelPlayback = channelPlayback;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Playback)) return false;
        Playback other = (Playback) o;
        if (!AppUtils.objectsEqual(this.typename, other.typename)) return false;
        if (!AppUtils.objectsEqual(this.channelPlayback, other.channelPlayback)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: typename "a" gives 97*31 = 3007, plus channelPlayback's hash.
        int i = typename.hashCode() * 31;
        int r1 = i + channelPlayback.hashCode();
        return r1;
    }

    @Override
    public final String toString() {
        StringBuilder r0 = new StringBuilder("Playback(")
                .append("__typename=");
        r0.append(typename);
        r0.append(", channelPlayback=")
                .append(channelPlayback)
                .append(')');
        return r0.toString();
    }
}
