/*
 * Holds a raw list of items as one value.
 */
package app.graphql2;

import java.util.List;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ItemsList {
    public final List items;

    public ItemsList(List items) {
        // Keeps the caller's list itself, so later changes to that list show through this object.
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemsList)) return false;
        ItemsList other = (ItemsList) o;
        // List equality: the same elements in the same order.
        return java.util.Objects.equals(this.items, other.items);
    }

    @Override
    public int hashCode() {
        // For a null list this gives 31, since Objects.hash treats null as 0.
        return java.util.Objects.hash(items);
    }

    @Override
    public String toString() {
        return "ItemsList(" + "items=" + items + ")";
    }
}
