/*
 * Holds one nullable source string as an immutable value, and equality and hashing go by that
 * string alone.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Source {
    public final String source;

    public Source(String source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Source)) return false;
        Source other = (Source) o;
        return java.util.Objects.equals(this.source, other.source);
    }

    /**
     * Objects.hash of one value gives 31 plus that value's hash, so a null source hashes to 31.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(source);
    }

    @Override
    public String toString() {
        return "Source(" + "source=" + source + ")";
    }
}
