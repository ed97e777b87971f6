/*
 * Wraps a raw ArrayList of items in one value, leaving element types to callers; equality, hashing
 * and printing follow the list.
 */
package app.graphql;

import java.util.ArrayList;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class RegionalChannel {
    public final ArrayList items;

    public RegionalChannel(ArrayList items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RegionalChannel)) return false;
        RegionalChannel other = (RegionalChannel) o;
        return java.util.Objects.equals(this.items, other.items);
    }

    @Override
    public int hashCode() {
        // An ArrayList's hash depends on element order, so the same items in another order usually
        // hash differently.
        return java.util.Objects.hash(items);
    }

    @Override
    public String toString() {
        return "RegionalChannel(" + "items=" + items + ")";
    }
}
