package app.graphql2;


/**
 * A generated GraphQL response type: the "... on MetadataItemString" part of a metadata item, the
 * MetadataItemFragment spread of the same object (its one field, value).
 */
public final class MetadataItemString {
    public final MetadataItemFragment value;

    public MetadataItemString(MetadataItemFragment value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MetadataItemString)) return false;
        return java.util.Objects.equals(this.value, ((MetadataItemString) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "MetadataItemString(value=" + value + ")";
    }
}
