package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class MediaItem {
    public final String typename;
    public final Object onMovie;
    public final Object onEpisode;
    public final Object onSportEvent;

    public MediaItem(String typename, Object onMovie, Object onEpisode, Object onSportEvent) {
        this.typename = typename;
        this.onMovie = onMovie;
        this.onEpisode = onEpisode;
        this.onSportEvent = onSportEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaItem)) return false;
        MediaItem other = (MediaItem) o;
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.onMovie, other.onMovie)
                && java.util.Objects.equals(this.onEpisode, other.onEpisode)
                && java.util.Objects.equals(this.onSportEvent, other.onSportEvent);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, onMovie, onEpisode, onSportEvent);
    }

    @Override
    public String toString() {
        return "MediaItem(" + "typename=" + typename + ", onMovie=" + onMovie + ", onEpisode=" + onEpisode + ", onSportEvent=" + onSportEvent + ")";
    }
}
