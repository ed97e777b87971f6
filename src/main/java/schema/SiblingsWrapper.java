package schema;

import java.util.List;
import java.util.Objects;

/**
 * The event's sibling group.
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class SiblingsWrapper {
    public final app.graphql2.MovieNode.SiblingData data;

    public SiblingsWrapper(app.graphql2.MovieNode.SiblingData data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SiblingsWrapper)) return false;
        SiblingsWrapper other = (SiblingsWrapper) o;
        return Objects.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(data);
    }

    @Override
    public String toString() {
        return "SiblingsWrapper(" + "data=" + data + ")";
    }
}
