package app.graphql2;


/**
 * A generated GraphQL response type: the "... on MetadataItemString" part of a metadata item, the
 * MetadataItemFragment spread of the same object (its one field, metadataItemFragment).
 */
public final class OnMetadataItemString {
    public final MetadataItemFragment metadataItemFragment;

    public OnMetadataItemString(MetadataItemFragment metadataItemFragment) {
        this.metadataItemFragment = metadataItemFragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OnMetadataItemString)) return false;
        return java.util.Objects.equals(this.metadataItemFragment, ((OnMetadataItemString) o).metadataItemFragment);
    }

    @Override
    public int hashCode() {
        return metadataItemFragment.hashCode();
    }

    @Override
    public String toString() {
        return "OnMetadataItemString(metadataItemFragment=" + metadataItemFragment + ")";
    }
}
