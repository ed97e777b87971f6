/*
 * Wraps one sourceNonEncoded string as an immutable value that is compared, hashed and printed by
 * that string alone.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class SourceNonEncodedValue {
    public final String sourceNonEncoded;

    public SourceNonEncodedValue(String sourceNonEncoded) {
        this.sourceNonEncoded = sourceNonEncoded;
    }

    @Override
    public boolean equals(Object o) {
        // Identity is checked first as a shortcut; null or any other class, including
        // SourceNonEncoded, then fails the instanceof check.
        if (this == o) return true;
        if (!(o instanceof SourceNonEncodedValue)) return false;
        SourceNonEncodedValue other = (SourceNonEncodedValue) o;
        return java.util.Objects.equals(this.sourceNonEncoded, other.sourceNonEncoded);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(sourceNonEncoded);
    }

    @Override
    public String toString() {
        // A null string prints as sourceNonEncoded=null.
        return "SourceNonEncodedValue(" + "sourceNonEncoded=" + sourceNonEncoded + ")";
    }
}
