/*
 * Immutable holder of one url string, compared, hashed and printed by that url alone.
 */
package app.graphql2;

import java.util.List;
import java.util.Objects;

/** Part of the MovieNode fragment's data; read and written by MovieDetailsItemAdapter. */
public final class Poster {
    public final String url;

    public Poster(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Poster)) return false;
        Poster other = (Poster) o;
        // Objects.equals treats two null urls as equal, so two posters with no url match each
        // other.
        return Objects.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        // With a null url this is 31, the value Objects.hash gives for a single null.
        return Objects.hash(url);
    }

    @Override
    public String toString() {
        return "Poster(" + "url=" + url + ")";
    }
}
