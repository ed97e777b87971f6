/*
 * Immutable wrapper around a single ContentWithMetadataItem, which may be null. equals, hashCode
 * and toString all defer to that one content value, so two bodies with equal content are equal.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ContentBody {
    public final ContentWithMetadataItem content;

    public ContentBody(ContentWithMetadataItem content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentBody)) return false;
        ContentBody other = (ContentBody) o;
        return java.util.Objects.equals(this.content, other.content);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(content);
    }

    @Override
    public String toString() {
        return "ContentBody(" + "content=" + content + ")";
    }
}
