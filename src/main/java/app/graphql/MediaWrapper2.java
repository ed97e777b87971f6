/*
 * Immutable wrapper around one MediaByType value, and its equality, hash and text form come only
 * from that value. Unlike MediaWrapper, it does not implement Apollo's Query.Data.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class MediaWrapper2 {
    public final MediaByType media;

    public MediaWrapper2(MediaByType media) {
        this.media = media;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaWrapper2)) return false;
        MediaWrapper2 other = (MediaWrapper2) o;
        return java.util.Objects.equals(this.media, other.media);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(media);
    }

    @Override
    public String toString() {
        return "MediaWrapper2(" + "media=" + media + ")";
    }
}
