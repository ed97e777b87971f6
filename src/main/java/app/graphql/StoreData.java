/*
 * Holds the store field's page panels data as its only member, and equality, hash and text form
 * all derive from it.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class StoreData {
    public final PagePanelsData store;

    public StoreData(PagePanelsData store) {
        this.store = store;
    }

    /**
     * A null store is allowed: Objects.equals treats two null stores as equal rather than
     * throwing.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StoreData)) return false;
        StoreData other = (StoreData) o;
        return java.util.Objects.equals(this.store, other.store);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(store);
    }

    @Override
    public String toString() {
        return "StoreData(" + "store=" + store + ")";
    }
}
