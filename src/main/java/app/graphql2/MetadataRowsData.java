/*
 * Wraps a single raw List of metadata rows with value equality. The raw type places no check on
 * element types, and the list is stored as passed rather than copied.
 */
package app.graphql2;

import java.util.List;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class MetadataRowsData {
    public final List metadataRow;

    public MetadataRowsData(List metadataRow) {
        this.metadataRow = metadataRow;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MetadataRowsData)) return false;
        MetadataRowsData other = (MetadataRowsData) o;
        // List.equals compares elements pairwise in order, so the same rows in a different order
        // are not equal.
        return java.util.Objects.equals(this.metadataRow, other.metadataRow);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(metadataRow);
    }

    @Override
    public String toString() {
        return "MetadataRowsData(" + "metadataRow=" + metadataRow + ")";
    }
}
