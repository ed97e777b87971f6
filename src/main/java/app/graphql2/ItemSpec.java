/*
 * Holds a response object's __typename together with its content item data, with value equality
 * over both.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ItemSpec {
    public final String typename;
    public final ContentItemData item;

    public ItemSpec(String typename, ContentItemData item) {
        this.typename = typename;
        this.item = item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemSpec)) return false;
        ItemSpec other = (ItemSpec) o;
        // Both fields must match, so the same item under a different typename is unequal.
        // Objects.equals treats two null values as equal.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.item, other.item);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, keeping equal instances' hashes equal.
        return java.util.Objects.hash(typename, item);
    }

    @Override
    public String toString() {
        return "ItemSpec(" + "typename=" + typename + ", item=" + item + ")";
    }
}
