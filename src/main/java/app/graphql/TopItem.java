/*
 * Holds one raw List of blocks, typed as plain List so its elements are Object. The list is stored
 * as passed, without a copy.
 */
package app.graphql;

import java.util.List;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TopItem {
    public final List blocks;

    public TopItem(List blocks) {
        this.blocks = blocks;
    }

    /**
     * List equality compares elements in order, so the same blocks in a different order make
     * unequal items.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopItem)) return false;
        TopItem other = (TopItem) o;
        return java.util.Objects.equals(this.blocks, other.blocks);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(blocks);
    }

    @Override
    public String toString() {
        return "TopItem(" + "blocks=" + blocks + ")";
    }
}
