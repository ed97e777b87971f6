/*
 * Holds one tag name as an immutable value, equal to another Tag exactly when the names match,
 * nulls included.
 */
package app.graphql2;

import java.util.List;
import java.util.Objects;

/** Part of the MovieNode fragment's data; read and written by MovieDetailsItemAdapter. */
public final class Tag {
    public final String name;

    public Tag(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Tag)) return false;
        Tag other = (Tag) o;
        return Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        // Objects.hash(name) gives 31 for a null name.
        return Objects.hash(name);
    }

    @Override
    public String toString() {
        return "Tag(" + "name=" + name + ")";
    }
}
