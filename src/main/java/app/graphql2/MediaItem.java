/*
 * Immutable holder of a typename and three part objects, OnEpisode, OnMovie and OnSportEvent. The
 * constructor accepts any mix of nulls and requires neither that a part is set nor that only one
 * is. Equality, hashing and text cover all four fields.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class MediaItem {
    public final String typename;
    public final OnEpisode onEpisode;
    public final OnMovie onMovie;
    public final OnSportEvent onSportEvent;

    public MediaItem(String typename, OnEpisode onEpisode, OnMovie onMovie, OnSportEvent onSportEvent) {
        this.typename = typename;
        this.onEpisode = onEpisode;
        this.onMovie = onMovie;
        this.onSportEvent = onSportEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaItem)) return false;
        MediaItem other = (MediaItem) o;
        // Each field goes through Objects.equals, so two items that both leave the same parts null
        // still compare equal.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.onEpisode, other.onEpisode)
                && java.util.Objects.equals(this.onMovie, other.onMovie)
                && java.util.Objects.equals(this.onSportEvent, other.onSportEvent);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal items always produce equal
        // hash codes.
        return java.util.Objects.hash(typename, onEpisode, onMovie, onSportEvent);
    }

    @Override
    public String toString() {
        return "MediaItem(" + "typename=" + typename + ", onEpisode=" + onEpisode + ", onMovie=" + onMovie + ", onSportEvent=" + onSportEvent + ")";
    }
}
