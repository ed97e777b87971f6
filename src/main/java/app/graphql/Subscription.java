package app.graphql;

import java.util.Objects;

/**
 * The "subscription" object of a {@link SubscriptionWrapper}: its name, which the account page lists
 * (flow.AccountDataSource); {@link app.graphql.adapter.NamedEntityAdapter} reads it.
 */
public final class Subscription {
    public final String name;

    public Subscription(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Subscription && Objects.equals(name, ((Subscription) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "Subscription(name=" + name + ")";
    }
}
