/*
 * Carries one sibling entry of an attribution as four strings compared by value: equals checks
 * every field with Objects.equals and hashCode mixes the same four, so equal siblings hash alike
 * and can be found in hash-based collections.
 */
package app.graphql2;

import java.util.Objects;

/** A sibling of an attribution (another version of the same title): the movie it links to, its name, provider icon and label. */
public final class AttributionSibling {
    public final String movieId;
    public final String name;
    public final String providerIcon;
    public final String label;

    public AttributionSibling(String movieId, String name, String providerIcon, String label) {
        this.movieId = movieId;
        this.name = name;
        this.providerIcon = providerIcon;
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AttributionSibling)) return false;
        AttributionSibling other = (AttributionSibling) o;
        // Any field may be null; Objects.equals treats two nulls as equal, so siblings that lack
        // the same fields still match.
        return Objects.equals(this.movieId, other.movieId)
                && Objects.equals(this.name, other.name)
                && Objects.equals(this.providerIcon, other.providerIcon)
                && Objects.equals(this.label, other.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(movieId, name, providerIcon, label);
    }

    @Override
    public String toString() {
        return "AttributionSibling(" + "movieId=" + movieId + ", " + "name=" + name + ", " + "providerIcon=" + providerIcon + ", " + "label=" + label + ")";
    }
}
