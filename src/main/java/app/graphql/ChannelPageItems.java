/*
 * Groups a list of channel items with a ChannelPageInfo. The order is the reverse of ChannelPage,
 * and it holds a different page-info type.
 */
package app.graphql;

import app.util.AppUtils;
import java.util.ArrayList;
import java.util.List;

public final class ChannelPageItems {
    public final List channelItems;
    public final ChannelPageInfo pageInfo;

    /**
     * The arguments are list first, then page info, the opposite of ChannelPage's constructor. The
     * list is kept by reference, not copied.
     */
    public ChannelPageItems(ArrayList channelItems, ChannelPageInfo pageInfo) {
        this.channelItems = channelItems;
        this.pageInfo = pageInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChannelPageItems)) return false;
        ChannelPageItems other = (ChannelPageItems) o;
        if (!AppUtils.objectsEqual(this.channelItems, other.channelItems)) return false;
        if (!app.util.AppUtils.objectsEqual(this.pageInfo, other.pageInfo)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the list hash by 31 and adds the pageInfo hash. Example: an empty list gives
        // 1*31 = 31, plus the pageInfo hash. Both fields must be non-null.
        int i = channelItems.hashCode() * 31;
        int r1 = i + pageInfo.hashCode();
        return r1;
    }

    @Override
    public final String toString() {
        // Also printed as "Channels", told apart from ChannelPage only because channelItems
        // appears first.
        StringBuilder r0 = new StringBuilder("Channels(")
                .append("channelItems=");
        r0.append(channelItems);
        r0.append(", pageInfo=")
                .append(pageInfo)
                .append(')');
        return r0.toString();
    }
}
