/*
 * Holds one Subscription, which may be null, so a caller reaching the name through
 * subscription.name depends on that field being set.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class SubscriptionWrapper {
    public final Subscription subscription;

    public SubscriptionWrapper(Subscription subscription) {
        this.subscription = subscription;
    }

    /**
     * Equality delegates to Subscription.equals, which compares names, so two wrappers around
     * subscriptions with the same name are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubscriptionWrapper)) return false;
        SubscriptionWrapper other = (SubscriptionWrapper) o;
        return java.util.Objects.equals(this.subscription, other.subscription);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(subscription);
    }

    @Override
    public String toString() {
        return "SubscriptionWrapper(" + "subscription=" + subscription + ")";
    }
}
