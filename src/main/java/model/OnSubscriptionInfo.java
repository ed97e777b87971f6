package model;

/**
 * The SubscriptionInfo fragment's part of {@link Subscriptions} (present when __typename is SubscriptionInfo).
 * Nothing in the app reads a field of it, so it holds no field; {@link app.graphql.adapter.OnSubscriptionInfoAdapter} reads it.
 */
public final class OnSubscriptionInfo {
    @Override
    public boolean equals(Object o) {
        return o instanceof OnSubscriptionInfo;
    }

    @Override
    public int hashCode() {
        return OnSubscriptionInfo.class.hashCode();
    }

    @Override
    public String toString() {
        return "OnSubscriptionInfo()";
    }
}
