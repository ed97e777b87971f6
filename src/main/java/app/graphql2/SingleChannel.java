package app.graphql2;

/**
 * The SingleChannel fragment of a channel page's item ({@link app.graphql.ChannelItem}), read after its __typename.
 * Its selection is not in the app and nothing reads a field of it, so it holds no field;
 * {@link fragment.SingleChannelFragment} reads it.
 */
public final class SingleChannel {
    @Override
    public boolean equals(Object o) {
        return o instanceof SingleChannel;
    }

    @Override
    public int hashCode() {
        return SingleChannel.class.hashCode();
    }

    @Override
    public String toString() {
        return "SingleChannel()";
    }
}
