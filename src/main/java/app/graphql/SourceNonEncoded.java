/*
 * Carries one string field, sourceNonEncoded, as an immutable value. Nothing checks it for null,
 * and equals, hashCode and toString all accept null.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class SourceNonEncoded {
    public final String sourceNonEncoded;

    public SourceNonEncoded(String sourceNonEncoded) {
        this.sourceNonEncoded = sourceNonEncoded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SourceNonEncoded)) return false;
        SourceNonEncoded other = (SourceNonEncoded) o;
        return java.util.Objects.equals(this.sourceNonEncoded, other.sourceNonEncoded);
    }

    /**
     * Equal instances always hash alike because both methods read only sourceNonEncoded. A null
     * value hashes to 31, since Objects.hash adds 31 to its one element's hash.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(sourceNonEncoded);
    }

    @Override
    public String toString() {
        return "SourceNonEncoded(" + "sourceNonEncoded=" + sourceNonEncoded + ")";
    }
}
