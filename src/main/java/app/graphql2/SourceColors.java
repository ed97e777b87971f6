/*
 * Pairs a sourceNonEncoded string with a Colors value; equality, hash and text cover both, in that
 * order.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class SourceColors {
    public final String sourceNonEncoded;
    public final Colors colors;

    public SourceColors(String sourceNonEncoded, Colors colors) {
        this.sourceNonEncoded = sourceNonEncoded;
        this.colors = colors;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SourceColors)) return false;
        SourceColors other = (SourceColors) o;
        // Both parts must match, and Objects.equals lets either be null on both sides, so a null
        // string with equal colors still counts as equal.
        return java.util.Objects.equals(this.sourceNonEncoded, other.sourceNonEncoded)
                && java.util.Objects.equals(this.colors, other.colors);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(sourceNonEncoded, colors);
    }

    @Override
    public String toString() {
        return "SourceColors(" + "sourceNonEncoded=" + sourceNonEncoded + ", colors=" + colors + ")";
    }
}
