/*
 * Wraps one sourceNonEncoded string as an immutable value compared by that string.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Source {
    public final String sourceNonEncoded;

    public Source(String sourceNonEncoded) {
        this.sourceNonEncoded = sourceNonEncoded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Source)) return false;
        Source other = (Source) o;
        // Objects.equals makes two sources with null strings equal, while a SourceNonEncoded with
        // the same string is not equal, as the type check fails.
        return java.util.Objects.equals(this.sourceNonEncoded, other.sourceNonEncoded);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(sourceNonEncoded);
    }

    @Override
    public String toString() {
        return "Source(" + "sourceNonEncoded=" + sourceNonEncoded + ")";
    }
}
