package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class MediaWrapper {
    public final Object media;

    public MediaWrapper(Object media) {
        this.media = media;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaWrapper)) return false;
        MediaWrapper other = (MediaWrapper) o;
        return java.util.Objects.equals(this.media, other.media);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(media);
    }

    @Override
    public String toString() {
        return "MediaWrapper(" + "media=" + media + ")";
    }
}
