/*
 * Placeholder list row with a fixed id and view type 0 that matches any other
 * EmptyCarouselListItem in both diff checks.
 */
package app.carousel;

import app.util.AppUtils;

public final class EmptyCarouselListItem extends ListItem {
    /**
     * Shared instance; since both checks use instanceof, a separately constructed instance matches
     * it too.
     */
    public static final EmptyCarouselListItem INSTANCE = new EmptyCarouselListItem();

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final String getId() {
        return "EmptyCarouselListItem";
    }

    @Override
    public final boolean isSameItem(ListItem other) {
        AppUtils.checkParameterNotNull(other, "other");
        return other instanceof EmptyCarouselListItem;
    }

    @Override
    public final boolean isContentSame(ListItem other) {
        AppUtils.checkParameterNotNull(other, "other");
        return other instanceof EmptyCarouselListItem;
    }
}
