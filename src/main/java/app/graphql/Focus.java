/*
 * Describes a focus block: an image as SourceNonEncoded, a header, a description and two rows of
 * metadata held as raw Lists. No field is checked for null, and value equality, hashing and the
 * text form cover all five fields.
 */
package app.graphql;

import java.util.List;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Focus {
    public final SourceNonEncoded image;
    public final String header;
    /**
     * Raw List whose element type is not checked here; it is compared separately from
     * metadataRowTwo, so swapping the two rows changes equality.
     */
    public final List metadataRowOne;
    public final String description;
    public final List metadataRowTwo;

    public Focus(SourceNonEncoded image, String header, List metadataRowOne, String description, List metadataRowTwo) {
        this.image = image;
        this.header = header;
        this.metadataRowOne = metadataRowOne;
        this.description = description;
        this.metadataRowTwo = metadataRowTwo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Focus)) return false;
        Focus other = (Focus) o;
        // Each field is compared null-safely in turn; the metadata rows are compared as lists,
        // element by element in order.
        return java.util.Objects.equals(this.image, other.image)
                && java.util.Objects.equals(this.header, other.header)
                && java.util.Objects.equals(this.metadataRowOne, other.metadataRowOne)
                && java.util.Objects.equals(this.description, other.description)
                && java.util.Objects.equals(this.metadataRowTwo, other.metadataRowTwo);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, so equal focus blocks always hash alike.
        return java.util.Objects.hash(image, header, metadataRowOne, description, metadataRowTwo);
    }

    @Override
    public String toString() {
        return "Focus(" + "image=" + image + ", header=" + header + ", metadataRowOne=" + metadataRowOne + ", description=" + description + ", metadataRowTwo=" + metadataRowTwo + ")";
    }
}
