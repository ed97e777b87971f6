/*
 * Root data object of a query, implementing Query.Data. It reaches a channel's playback in two
 * steps: channel here, then ChannelPlayback.playback.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ChannelWrapper2 implements com.apollographql.apollo3.api.Query.Data {
    public final ChannelPlayback channel;

    public ChannelWrapper2(ChannelPlayback channel) {
        this.channel = channel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChannelWrapper2)) return false;
        ChannelWrapper2 other = (ChannelWrapper2) o;
        // The check is null-tolerant: two results whose channel is null compare equal, and
        // hashCode agrees with that.
        return java.util.Objects.equals(this.channel, other.channel);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(channel);
    }

    @Override
    public String toString() {
        return "ChannelWrapper2(" + "channel=" + channel + ")";
    }
}
