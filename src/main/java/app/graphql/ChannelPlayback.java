/*
 * Wraps a channel's Playback in a value object. ChannelWrapper2 holds it as its channel field,
 * making it the channel level of that query result.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ChannelPlayback {
    public final Playback playback;

    public ChannelPlayback(Playback playback) {
        this.playback = playback;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChannelPlayback)) return false;
        ChannelPlayback other = (ChannelPlayback) o;
        // The check is null-tolerant, so two channels without playback compare equal.
        return java.util.Objects.equals(this.playback, other.playback);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(playback);
    }

    @Override
    public String toString() {
        return "ChannelPlayback(" + "playback=" + playback + ")";
    }
}
