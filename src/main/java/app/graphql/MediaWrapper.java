/*
 * Top-level query data holding one MediaItem. It implements Apollo's Query.Data so it can be an
 * operation's result type. Equality and hash derive from the media alone.
 */
package app.graphql;


/**
 * The data of getMediaTypeFromMediaId: the media found for the id, or null.
 */
public final class MediaWrapper implements com.apollographql.apollo3.api.Query.Data {
    public final MediaItem media;

    public MediaWrapper(MediaItem media) {
        this.media = media;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaWrapper)) return false;
        MediaWrapper other = (MediaWrapper) o;
        // Null media compares equal to null media.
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
