/*
 * Root data object of an Apollo operation result, holding the channel node, which may be null.
 */
package app.graphql;

import com.apollographql.apollo3.api.Operation;
import app.util.AppUtils;

public final class ChannelData2 implements Operation.Data {

    public final Channel2 channel;

    public ChannelData2(Channel2 channel2) {
        this.channel = channel2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelData2)) {
            return false;
        }
        ChannelData2 self = (ChannelData2) obj;
        if (!AppUtils.objectsEqual(this.channel, self.channel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null channel hashes to 0. Otherwise the channel's own hash is returned, so two data
        // objects with equal channels hash alike.
        Channel2 channel2 = this.channel;
        if (channel2 == null) {
            return 0;
        }
        return channel2.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(channel=" + this.channel + ')';
    }
}
