/*
 * Immutable wrapper around one SubscriptionItem, equal and hashed by that item alone.
 */
package app.graphql2;

import app.util.AppUtils;

public final class Subscription2 {

    public final SubscriptionItem item;

    public Subscription2(SubscriptionItem item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Subscription2)) {
            return false;
        }

        Subscription2 that = (Subscription2) obj;

        if (!AppUtils.objectsEqual(item, that.item)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the item's own hash, so item must be non-null here.
        return item.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is labelled Subscription1, as in Subscription1(item=...).
        return "Subscription1(item=" + item + ")";
    }
}
