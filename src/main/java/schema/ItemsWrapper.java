package schema;

import java.util.List;
import java.util.Objects;

/**
 * The event's item rows.
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class ItemsWrapper {
    public final List<schema.ItemEdge> edges;

    public ItemsWrapper(List<schema.ItemEdge> edges) {
        this.edges = edges;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemsWrapper)) return false;
        ItemsWrapper other = (ItemsWrapper) o;
        return Objects.equals(edges, other.edges);
    }

    @Override
    public int hashCode() {
        return Objects.hash(edges);
    }

    @Override
    public String toString() {
        return "ItemsWrapper(" + "edges=" + edges + ")";
    }
}
