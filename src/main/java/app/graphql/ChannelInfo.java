package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ChannelInfo {

    public ChannelInfo() {
    }

    @Override
    public String toString() {
        return "ChannelInfo(" + ")";
    }
}
