/*
 * Groups paging info with a list of channel items. The constructor takes an ArrayList, but the
 * field exposes it only as a raw List.
 */
package app.graphql;

import app.util.AppUtils;
import java.util.ArrayList;
import java.util.List;

public final class ChannelPage {
    public final PageInfo2 pageInfo;
    public final List channelItems;

    /**
     * The list is stored as given and not copied, so later changes to the caller's ArrayList show
     * through here and change this object's hash.
     */
    public ChannelPage(PageInfo2 pageInfo, ArrayList channelItems) {
        this.pageInfo = pageInfo;
        this.channelItems = channelItems;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChannelPage)) return false;
        ChannelPage other = (ChannelPage) o;
        if (!AppUtils.objectsEqual(this.pageInfo, other.pageInfo)) return false;
        if (!AppUtils.objectsEqual(this.channelItems, other.channelItems)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the pageInfo hash by 31 and adds the list hash. List.hashCode folds in every
        // element, and an empty list contributes 1.
        int i = pageInfo.hashCode() * 31;
        int r1 = i + channelItems.hashCode();
        return r1;
    }

    @Override
    public final String toString() {
        // Prints under the label "Channels", the same label ChannelPageItems uses. Here pageInfo
        // comes first, which tells the two apart in output.
        StringBuilder r0 = new StringBuilder("Channels(")
                .append("pageInfo=");
        r0.append(pageInfo);
        r0.append(", channelItems=")
                .append(channelItems)
                .append(')');
        return r0.toString();
    }
}
