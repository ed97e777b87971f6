/*
 * Pairs a __typename with the MetadataItemFragment read for that object, and compares, hashes and
 * prints the pair by both fields.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ContentValue {
    public final String typename;
    public final MetadataItemFragment metadataItemFragment;

    public ContentValue(String typename, MetadataItemFragment metadataItemFragment) {
        this.typename = typename;
        this.metadataItemFragment = metadataItemFragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentValue)) return false;
        ContentValue other = (ContentValue) o;
        // Both fields must match, and a null fragment equals only another null fragment because
        // Objects.equals treats two nulls as equal.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.metadataItemFragment, other.metadataItemFragment);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal values land in the same hash bucket.
        return java.util.Objects.hash(typename, metadataItemFragment);
    }

    @Override
    public String toString() {
        return "ContentValue(" + "typename=" + typename + ", metadataItemFragment=" + metadataItemFragment + ")";
    }
}
