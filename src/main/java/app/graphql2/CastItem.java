/*
 * Holds a cast entry as a nested Details record of id and name. Equality and hashing pass from
 * CastItem into Details, so two entries match exactly when both strings match.
 */
package app.graphql2;

import java.util.List;
import java.util.Objects;

/** Part of the MovieNode fragment's data; read and written by MovieDetailsItemAdapter. */
public final class CastItem {
    public final CastItem.Details details;

    public CastItem(CastItem.Details details) {
        this.details = details;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CastItem)) return false;
        CastItem other = (CastItem) o;
        // Null details on both sides count as equal, so entries without details match each other.
        return Objects.equals(details, other.details);
    }

    @Override
    public int hashCode() {
        return Objects.hash(details);
    }

    @Override
    public String toString() {
        return "CastItem(" + "details=" + details + ")";
    }

    /**
     * Static, so a Details can be built without a CastItem; it compares id and name with
     * Objects.equals.
     */
    public static final class Details {
        public final String id;
        public final String name;

        public Details(String id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Details)) return false;
            Details other = (Details) o;
            return Objects.equals(id, other.id) && Objects.equals(name, other.name);
        }

        @Override
        public int hashCode() {
            // Hashes id, then name, the same fields equals compares.
            return Objects.hash(id, name);
        }

        @Override
        public String toString() {
            return "Details(" + "id=" + id + ", " + "name=" + name + ")";
        }
    }
}
