package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class PlaybackContainer {
    public final Feed feed;

    public PlaybackContainer(Feed feed) {
        this.feed = feed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaybackContainer)) return false;
        PlaybackContainer other = (PlaybackContainer) o;
        return Objects.equals(this.feed, other.feed);
    }

    @Override
    public int hashCode() {
        return Objects.hash(feed);
    }

    @Override
    public String toString() {
        return "PlaybackContainer(" + "feed=" + feed + ")";
    }
}
