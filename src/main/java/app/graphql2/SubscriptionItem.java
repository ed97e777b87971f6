package app.graphql2;

/**
 * The item of a subscription ({@link ItemSubscription#item}, {@link Subscription2#item}). Its selection is not in the
 * app and nothing reads a field of it, so it holds no field.
 */
public final class SubscriptionItem {
    @Override
    public boolean equals(Object o) {
        return o instanceof SubscriptionItem;
    }

    @Override
    public int hashCode() {
        return SubscriptionItem.class.hashCode();
    }

    @Override
    public String toString() {
        return "SubscriptionItem()";
    }
}
