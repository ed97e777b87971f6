/*
 * Holds a detail page's attribution as immutable references with value equality, so two instances
 * built from the same JSON compare equal and hash alike.
 */
package app.graphql2;

import java.util.List;
import java.util.Objects;

/** The attribution of a detail page: a header, description and the siblings (other versions of the same title). */
public final class Attribution {
    public final String header;
    public final String description;
    /**
     * The constructor stores the list as passed and does not copy it; it may be null, which equals
     * and hashCode accept through Objects.
     */
    public final List<AttributionSibling> siblings;

    public Attribution(String header, String description, List<AttributionSibling> siblings) {
        this.header = header;
        this.description = description;
        this.siblings = siblings;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Attribution)) return false;
        Attribution other = (Attribution) o;
        // Lists compare element by element in order, so the same siblings in another order make
        // two attributions unequal.
        return Objects.equals(this.header, other.header)
                && Objects.equals(this.description, other.description)
                && Objects.equals(this.siblings, other.siblings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(header, description, siblings);
    }

    @Override
    public String toString() {
        return "Attribution(" + "header=" + header + ", " + "description=" + description + ", " + "siblings=" + siblings + ")";
    }
}
