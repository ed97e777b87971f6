/*
 * Immutable media value carrying a type name and three typed parts: movie, episode and sport
 * event. The getters only return the stored fields and apply no logic. Equality and hash cover all
 * four fields, so callers can compare whole results.
 */
package app.graphql;


/**
 * The media of getMediaTypeFromMediaId: its __typename and the inline fragment that matched it (on Movie, on
 * Episode, on SportEvent; the others null). The getters are the names PlaybackRepository reads.
 */
public final class MediaItem {
    public final String typename;
    public final OnMovie onMovie;
    public final EpisodeMedia onEpisode;
    public final OnSportEvent onSportEvent;

    /**
     * Stores the arguments as given with no null checks. Any mix of filled and null parts is
     * accepted.
     */
    public MediaItem(String typename, OnMovie onMovie, EpisodeMedia onEpisode, OnSportEvent onSportEvent) {
        this.typename = typename;
        this.onMovie = onMovie;
        this.onEpisode = onEpisode;
        this.onSportEvent = onSportEvent;
    }

    /**
     * Returns typename unchanged. Nothing here checks it against which part is set.
     */
    public String getTypeName() {
        return typename;
    }

    public OnMovie getMovie() {
        return onMovie;
    }

    /**
     * Returns the episode part, which is typed EpisodeMedia and not an On-prefixed type like the
     * other two.
     */
    public EpisodeMedia getEpisode() {
        return onEpisode;
    }

    public OnSportEvent getSport() {
        return onSportEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaItem)) return false;
        MediaItem other = (MediaItem) o;
        // All four fields take part, so two items with the same typename but different parts are
        // unequal.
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
