/*
 * Names a channel by its id alone. Two references are equal exactly when their ids are equal,
 * including when both ids are null.
 */
package model;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ChannelReference {
    public final String channelId;

    public ChannelReference(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChannelReference)) return false;
        ChannelReference other = (ChannelReference) o;
        return java.util.Objects.equals(this.channelId, other.channelId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(channelId);
    }

    @Override
    public String toString() {
        // Gives text such as ChannelReference(channelId=abc), or channelId=null when the id is
        // missing.
        return "ChannelReference(" + "channelId=" + channelId + ")";
    }
}
