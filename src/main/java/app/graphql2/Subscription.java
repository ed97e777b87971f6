package app.graphql2;

import app.util.AppUtils;
import app.compose.ComposeNodeUtils;
/**
 * Value holder for one id string, and equality compares id alone.
 */
public final class Subscription {
    public final String id;

    public Subscription(String id) {
        this.id = id;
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
        if (!AppUtils.objectsEqual(id, other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Assumes a non-null id. equals accepts null, but this call would throw.
        return id.hashCode();
    }

    @Override
    public String toString() {
        return ComposeNodeUtils.appendValue(new StringBuilder("Subscription(id="), id, ")");
    }
}
