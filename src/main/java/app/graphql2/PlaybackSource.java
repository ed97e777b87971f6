/*
 * Immutable pair of a typename string and a Feed. equals and hashCode compare both, so the same
 * feed under different typename values gives unequal objects. The constructor checks neither
 * field, so both may be null.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class PlaybackSource {
    public final String typename;
    public final Feed feed;

    public PlaybackSource(String typename, Feed feed) {
        this.typename = typename;
        this.feed = feed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaybackSource)) return false;
        PlaybackSource other = (PlaybackSource) o;
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.feed, other.feed);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, feed);
    }

    @Override
    public String toString() {
        return "PlaybackSource(" + "typename=" + typename + ", feed=" + feed + ")";
    }
}
