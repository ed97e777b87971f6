/*
 * Immutable holder of one MediaItem3, a type name with movie, episode and sport event fragment
 * slots. Equality, hash and text form delegate entirely to that item.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class MediaData {
    public final MediaItem3 media;

    public MediaData(MediaItem3 media) {
        this.media = media;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaData)) return false;
        MediaData other = (MediaData) o;
        // Two null media compare equal.
        return java.util.Objects.equals(this.media, other.media);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(media);
    }

    @Override
    public String toString() {
        return "MediaData(" + "media=" + media + ")";
    }
}
