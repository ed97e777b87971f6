/*
 * Immutable value that joins a __typename string with the MetadataItemFragment read from the same
 * object. Equality requires both the type name and the fragment to be equal by Objects.equals,
 * which lets either be null. hashCode is built from the same two fields, so equal values produce
 * equal hashes.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TypenameMetadataItem {
    public final String typename;
    public final MetadataItemFragment metadataItemFragment;

    public TypenameMetadataItem(String typename, MetadataItemFragment metadataItemFragment) {
        this.typename = typename;
        this.metadataItemFragment = metadataItemFragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypenameMetadataItem)) return false;
        TypenameMetadataItem other = (TypenameMetadataItem) o;
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.metadataItemFragment, other.metadataItemFragment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, metadataItemFragment);
    }

    @Override
    public String toString() {
        return "TypenameMetadataItem(" + "typename=" + typename + ", metadataItemFragment=" + metadataItemFragment + ")";
    }
}
