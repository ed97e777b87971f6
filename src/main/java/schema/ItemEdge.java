package schema;

import java.util.List;
import java.util.Objects;

/**
 * One item row: the cast entry it links to.
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class ItemEdge {
    public final app.graphql2.CastItem.Details details;

    public ItemEdge(app.graphql2.CastItem.Details details) {
        this.details = details;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemEdge)) return false;
        ItemEdge other = (ItemEdge) o;
        return Objects.equals(details, other.details);
    }

    @Override
    public int hashCode() {
        return Objects.hash(details);
    }

    @Override
    public String toString() {
        return "ItemEdge(" + "details=" + details + ")";
    }
}
