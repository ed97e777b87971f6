/*
 * Wraps the ChannelPageItems of a channels result as a single, possibly null value that is
 * compared, hashed and printed through that one field.
 */
package graphql;

import app.graphql.ChannelPageItems;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Channels {
    public final ChannelPageItems channelPageItems;

    public Channels(ChannelPageItems channelPageItems) {
        this.channelPageItems = channelPageItems;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Channels)) return false;
        Channels other = (Channels) o;
        return java.util.Objects.equals(this.channelPageItems, other.channelPageItems);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the field in a one-element array, so a null field hashes to 31 and
        // any other to 31 plus the field's own hash.
        return java.util.Objects.hash(channelPageItems);
    }

    @Override
    public String toString() {
        return "Channels(" + "channelPageItems=" + channelPageItems + ")";
    }
}
