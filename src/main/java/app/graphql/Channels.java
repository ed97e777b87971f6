/*
 * Wraps a ChannelPage in one value object, so a page of channels can be compared and hashed as a
 * whole through ChannelPage's own equals and hashCode.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Channels {
    public final ChannelPage channelPage;

    public Channels(ChannelPage channelPage) {
        this.channelPage = channelPage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Channels)) return false;
        Channels other = (Channels) o;
        // The check is null-tolerant, so two wrappers without a page are equal.
        return java.util.Objects.equals(this.channelPage, other.channelPage);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(channelPage);
    }

    @Override
    public String toString() {
        return "Channels(" + "channelPage=" + channelPage + ")";
    }
}
