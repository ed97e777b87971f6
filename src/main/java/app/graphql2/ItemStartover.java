/*
 * Pairs an Item with its Startover data as one value, with equality and hashing over both.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ItemStartover {
    public final Item item;
    public final Startover startover;

    public ItemStartover(Item item, Startover startover) {
        this.item = item;
        this.startover = startover;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemStartover)) return false;
        ItemStartover other = (ItemStartover) o;
        // Each field is compared with Objects.equals, so a null item or startover matches only
        // another null.
        return java.util.Objects.equals(this.item, other.item)
                && java.util.Objects.equals(this.startover, other.startover);
    }

    @Override
    public int hashCode() {
        // Hashes the same pair that equals compares, so equal instances produce the same hash.
        return java.util.Objects.hash(item, startover);
    }

    @Override
    public String toString() {
        return "ItemStartover(" + "item=" + item + ", startover=" + startover + ")";
    }
}
