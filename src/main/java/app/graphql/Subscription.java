package app.graphql;

/**
 * The "subscription" object of a {@link SubscriptionWrapper}.
 * Nothing in the app reads a field of it, so it holds no field; {@link app.graphql.adapter.NamedEntityAdapter} reads it.
 */
public final class Subscription {
    @Override
    public boolean equals(Object o) {
        return o instanceof Subscription;
    }

    @Override
    public int hashCode() {
        return Subscription.class.hashCode();
    }

    @Override
    public String toString() {
        return "Subscription()";
    }
}
