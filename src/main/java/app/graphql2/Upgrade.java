/*
 * Immutable wrapper around a single Availability item. Equality and hash code depend only on that
 * item, and a null item is allowed and equals another null item.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Upgrade {
    public final Availability item;

    public Upgrade(Availability item) {
        this.item = item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Upgrade)) return false;
        Upgrade other = (Upgrade) o;
        return java.util.Objects.equals(this.item, other.item);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(item);
    }

    @Override
    public String toString() {
        return "Upgrade(" + "item=" + item + ")";
    }
}
