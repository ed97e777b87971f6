/*
 * Top-level Apollo operation data that holds the channel field of a response; a null channel is
 * allowed and hashes to 0.
 */
package app.graphql;

import app.util.AppUtils;
import com.apollographql.apollo3.api.Operation;

public final class ChannelQueryData implements Operation.Data {
    public final Channel channel;

    public ChannelQueryData(Channel channel) {
        this.channel = channel;
    }

    @Override
    public String toString() {
        // The printed label is Data(...), not the class name, the same prefix the other operation
        // data types here use.
        return "Data(channel=" + this.channel + ")";
    }

    @Override
    public int hashCode() {
        Channel channel = this.channel;
        if (channel == null) {
            return 0;
        }
        return channel.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelQueryData)) {
            return false;
        }
        return AppUtils.objectsEqual(this.channel, ((ChannelQueryData) other).channel);
    }
}
