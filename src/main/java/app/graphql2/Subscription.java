/*
 * Immutable subscription value identified by its id, with optional content items; the one-argument
 * constructor leaves the content null.
 */
package app.graphql2;

import app.util.AppUtils;
import app.compose.ComposeNodeUtils;
public final class Subscription {
    public final String id;
    /** The subscription's content items (SubscriptionAdapter's "subscriptionContent"); null where only the id was read. */
    public final ItemsList subscriptionContent;

    public Subscription(String id) {
        this.id = id;
        this.subscriptionContent = null;
    }

    public Subscription(String id, ItemsList subscriptionContent) {
        this.id = id;
        this.subscriptionContent = subscriptionContent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Subscription)) {
            return false;
        }
        Subscription other = (Subscription) o;
        // Only id takes part in equality and hashing, so two subscriptions with the same id but
        // different subscriptionContent compare equal.
        if (!AppUtils.objectsEqual(id, other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // id is dereferenced directly, so hashing needs a non-null id. toString also prints only
        // the id.
        return id.hashCode();
    }

    @Override
    public String toString() {
        return ComposeNodeUtils.appendValue(new StringBuilder("Subscription(id="), id, ")");
    }
}
