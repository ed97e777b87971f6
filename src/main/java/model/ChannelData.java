/*
 * Wraps the one channel a response carries. Equality, hashing and text all defer to that channel,
 * which may be null.
 */
package model;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ChannelData {
    public final Channel channel;

    public ChannelData(Channel channel) {
        this.channel = channel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChannelData)) return false;
        ChannelData other = (ChannelData) o;
        return java.util.Objects.equals(this.channel, other.channel);
    }

    @Override
    public int hashCode() {
        // Objects.hash on a single field gives 31 plus that field's hash, or 31 when the field is
        // null.
        return java.util.Objects.hash(channel);
    }

    @Override
    public String toString() {
        return "ChannelData(" + "channel=" + channel + ")";
    }
}
