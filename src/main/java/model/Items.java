/*
 * Wraps one untyped list of items. Equality and hashing go through the list's own methods, which
 * for a standard List means the same elements in the same order.
 */
package model;

import java.util.List;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Items {
    public final List items;

    public Items(List items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Items)) return false;
        Items other = (Items) o;
        return java.util.Objects.equals(this.items, other.items);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(items);
    }

    @Override
    public String toString() {
        return "Items(" + "items=" + items + ")";
    }
}
