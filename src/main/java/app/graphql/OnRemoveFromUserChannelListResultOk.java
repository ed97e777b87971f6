/*
 * Success branch of a remove-from-user-channel-list result that carries a channelId; equality and
 * hashing use that id alone.
 */
package app.graphql;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class OnRemoveFromUserChannelListResultOk {
    public final String channelId;

    public OnRemoveFromUserChannelListResultOk(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public String toString() {
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("OnRemoveFromUserChannelListResultOk(channelId="), this.channelId, ")");
    }

    @Override
    public int hashCode() {
        // channelId must be non-null before hashing, and the constructor does not check it.
        return this.channelId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnRemoveFromUserChannelListResultOk)) {
            return false;
        }
        return AppUtils.objectsEqual(this.channelId, ((OnRemoveFromUserChannelListResultOk) other).channelId);
    }
}
