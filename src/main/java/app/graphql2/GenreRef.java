/*
 * Value type for a single genre label from a movie's data. Equality and hashing use only the label
 * string, so two refs with the same label text are equal.
 */
package app.graphql2;

import java.util.List;
import java.util.Objects;

/** Part of the MovieNode fragment's data; read and written by MovieDetailsItemAdapter. */
public final class GenreRef {
    public final String label;

    public GenreRef(String label) {
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GenreRef)) return false;
        GenreRef other = (GenreRef) o;
        // Case matters here, because String.equals is exact.
        return Objects.equals(label, other.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label);
    }

    @Override
    public String toString() {
        return "GenreRef(" + "label=" + label + ")";
    }
}
