/*
 * Holds a response object's __typename together with its list of items, with value equality over
 * both.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Items {
    public final String typename;
    public final ItemsList itemsList;

    public Items(String typename, ItemsList itemsList) {
        this.typename = typename;
        this.itemsList = itemsList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Items)) return false;
        Items other = (Items) o;
        // Both typename and itemsList must match; Objects.equals lets either be null.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.itemsList, other.itemsList);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal instances hash alike.
        return java.util.Objects.hash(typename, itemsList);
    }

    @Override
    public String toString() {
        return "Items(" + "typename=" + typename + ", itemsList=" + itemsList + ")";
    }
}
