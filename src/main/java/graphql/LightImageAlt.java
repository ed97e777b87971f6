/*
 * Carries the single sourceNonEncoded string of an image, stored as given and possibly null.
 */
package graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class LightImageAlt {
    public final String sourceNonEncoded;

    public LightImageAlt(String sourceNonEncoded) {
        this.sourceNonEncoded = sourceNonEncoded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LightImageAlt)) return false;
        LightImageAlt other = (LightImageAlt) o;
        return java.util.Objects.equals(this.sourceNonEncoded, other.sourceNonEncoded);
    }

    @Override
    public int hashCode() {
        // With one field, Objects.hash gives 31 plus the string's hash, or 31 when the string is
        // null, so equal values always hash alike.
        return java.util.Objects.hash(sourceNonEncoded);
    }

    @Override
    public String toString() {
        return "LightImageAlt(" + "sourceNonEncoded=" + sourceNonEncoded + ")";
    }
}
