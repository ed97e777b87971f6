/*
 * Wraps a single Item as a value, with equality and hashing delegated to it.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ItemWrapperData {
    public final Item item;

    public ItemWrapperData(Item item) {
        this.item = item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemWrapperData)) return false;
        ItemWrapperData other = (ItemWrapperData) o;
        // Equal exactly when the wrapped items are equal; two null items count as equal.
        return java.util.Objects.equals(this.item, other.item);
    }

    @Override
    public int hashCode() {
        // Objects.hash over one value gives 31 plus the item's hash, or 31 when item is null.
        return java.util.Objects.hash(item);
    }

    @Override
    public String toString() {
        return "ItemWrapperData(" + "item=" + item + ")";
    }
}
