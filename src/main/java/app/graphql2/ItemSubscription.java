/*
 * Immutable holder for one SubscriptionItem; equality and hashing delegate to that item.
 */
package app.graphql2;

import app.util.AppUtils;

public final class ItemSubscription {
    public final SubscriptionItem item;

    public ItemSubscription(SubscriptionItem item) {
        this.item = item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemSubscription)) {
            return false;
        }
        ItemSubscription other = (ItemSubscription) o;
        if (!AppUtils.objectsEqual(item, other.item)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls item.hashCode() directly, so hashing needs a non-null item. toString prints the
        // label Subscription1.
        return item.hashCode();
    }

    @Override
    public String toString() {
        return "Subscription1(item=" + item + ")";
    }
}
