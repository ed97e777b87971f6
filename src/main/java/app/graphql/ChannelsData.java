/*
 * Holds a channel page typed only as Object, unlike Channels, which types it as ChannelPage; it
 * does not implement an Apollo Data interface.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ChannelsData {
    /**
     * Untyped, so callers must cast, and equality rests on whatever object is stored.
     */
    public final Object channelPage;

    public ChannelsData(Object channelPage) {
        this.channelPage = channelPage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChannelsData)) return false;
        ChannelsData other = (ChannelsData) o;
        return java.util.Objects.equals(this.channelPage, other.channelPage);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(channelPage);
    }

    @Override
    public String toString() {
        return "ChannelsData(" + "channelPage=" + channelPage + ")";
    }
}
