/*
 * Holds a raw, untyped list of items, so callers cast each element themselves; the value equals
 * another only when the lists are equal.
 */
package app.graphql;

import java.util.List;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Posters {
    public final List items;

    public Posters(List items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Posters)) return false;
        Posters other = (Posters) o;
        // List equality is element by element in order, so the same items reordered make two
        // values unequal.
        return java.util.Objects.equals(this.items, other.items);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(items);
    }

    @Override
    public String toString() {
        return "Posters(" + "items=" + items + ")";
    }
}
