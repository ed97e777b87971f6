/*
 * Immutable wrapper of one source string. equals, hashCode and toString use only that string, so
 * two instances are equal exactly when their strings are equal.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class LightImage {
    public final String sourceNonEncoded;

    public LightImage(String sourceNonEncoded) {
        this.sourceNonEncoded = sourceNonEncoded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LightImage)) return false;
        LightImage other = (LightImage) o;
        // Two null sources compare equal, because Objects.equals accepts null on both sides.
        return java.util.Objects.equals(this.sourceNonEncoded, other.sourceNonEncoded);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(sourceNonEncoded);
    }

    @Override
    public String toString() {
        return "LightImage(" + "sourceNonEncoded=" + sourceNonEncoded + ")";
    }
}
