/*
 * Pairs a response type name with a metadata item fragment. Both fields are stored unchecked and
 * may be null, and the value is compared by both.
 */
package app.graphql;

import app.graphql2.MetadataItemFragment;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Trailer {
    public final String typename;
    public final MetadataItemFragment metadataItemFragment;

    public Trailer(String typename, MetadataItemFragment metadataItemFragment) {
        this.typename = typename;
        this.metadataItemFragment = metadataItemFragment;
    }

    /**
     * Both fields take part, so the same fragment under different type names gives unequal
     * trailers.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Trailer)) return false;
        Trailer other = (Trailer) o;
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.metadataItemFragment, other.metadataItemFragment);
    }

    /**
     * Combines the fields as 31 * (31 + h(typename)) + h(metadataItemFragment), so with both
     * fields null the hash is 961.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, metadataItemFragment);
    }

    @Override
    public String toString() {
        return "Trailer(" + "typename=" + typename + ", metadataItemFragment=" + metadataItemFragment + ")";
    }
}
