/*
 * Immutable wrapper around one Media value. Equality, hash and text form are taken wholly from it.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class MediaHolder {
    public final Media media;

    public MediaHolder(Media media) {
        this.media = media;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaHolder)) return false;
        MediaHolder other = (MediaHolder) o;
        // Two holders whose media are both null are equal, because Objects.equals accepts nulls.
        return java.util.Objects.equals(this.media, other.media);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(media);
    }

    @Override
    public String toString() {
        return "MediaHolder(" + "media=" + media + ")";
    }
}
