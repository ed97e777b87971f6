/*
 * Immutable value describing a notification-style channel by id, name resource, importance and
 * optional description resource. equals, hashCode and toString all cover the same four fields, so
 * equal channels hash alike and can serve as map keys or set members.
 */
package app.channel;

import app.ui2.IntHashCombiner;
import app.util.AppUtils;

public final class Channel {

    public final String channelId;
    public final int nameResource;
    public final int importance;
    public final Integer descriptionResource;

    /**
     * Arguments arrive in a different order from the fields: channelId comes last, so positional
     * calls must put the id at the end.
     */
    public Channel(int nameResource, int importance, Integer descriptionResource, String channelId) {
        this.channelId = channelId;
        this.nameResource = nameResource;
        this.importance = importance;
        this.descriptionResource = descriptionResource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Channel)) {
            return false;
        }
        Channel channel = (Channel) other;
        if (!AppUtils.objectsEqual(this.channelId, channel.channelId)) {
            return false;
        }
        if (this.nameResource != channel.nameResource) {
            return false;
        }
        if (this.importance != channel.importance) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.descriptionResource, channel.descriptionResource)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the id hash times 31, e.g. id "x" gives 120 * 31 = 3720, then passes
        // it through IntHashCombiner.combine with nameResource and then with importance.
        int i = this.channelId.hashCode() * 31;
        Integer descriptionResource = this.descriptionResource;
        // A null description adds 0, so channels without one differ in hash only by the other
        // fields.
        return (descriptionResource == null ? 0 : descriptionResource.hashCode()) + IntHashCombiner.combine(this.importance, IntHashCombiner.combine(this.nameResource, i, 31), 31);
    }

    @Override
    public final String toString() {
        return "Channel(channelId=" + this.channelId + ", nameResource=" + this.nameResource + ", importance=" + this.importance + ", descriptionResource=" + this.descriptionResource + ")";
    }
}
