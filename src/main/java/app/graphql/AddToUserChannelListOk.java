/*
 * Carries a single channel id string and is compared, hashed and printed by that string alone.
 */
package app.graphql;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class AddToUserChannelListOk {
    public final String channelId;

    public AddToUserChannelListOk(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddToUserChannelListOk)) return false;
        AddToUserChannelListOk other = (AddToUserChannelListOk) o;
        if (!app.util.AppUtils.objectsEqual(this.channelId, other.channelId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // AddToFavoriteChannelList hashes this branch by reading channelId directly, which gives
        // the same value. Hashing needs a non-null channelId.
        return channelId.hashCode();
    }

    @Override
    public final String toString() {
        // Passes the "OnAddToUserChannelListResultOk(channelId=" prefix, the id and ")" to
        // ComposeNodeUtils.appendField.
        return ComposeNodeUtils.appendField(
                new StringBuilder()
                        .append("OnAddToUserChannelListResultOk(")
                        .append("channelId="),
                channelId,
                ")");
    }
}
