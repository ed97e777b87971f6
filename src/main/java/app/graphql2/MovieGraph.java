/*
 * Wraps a single final OfflineImage, main, and compares, hashes and prints instances by that value
 * alone, treating two null values as equal.
 */
package app.graphql2;

import java.util.Objects;

/**
 * The images of an offline movie.
 */
public final class MovieGraph {
    public final OfflineImage main;

    public MovieGraph(OfflineImage main) {
        this.main = main;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MovieGraph)) return false;
        MovieGraph other = (MovieGraph) o;
        return Objects.equals(this.main, other.main);
    }

    @Override
    public int hashCode() {
        // Objects.hash over one value gives 31 plus that value's hash, so a null main hashes to
        // 31.
        return Objects.hash(main);
    }

    @Override
    public String toString() {
        return "MovieGraph(" + "main=" + main + ")";
    }
}
