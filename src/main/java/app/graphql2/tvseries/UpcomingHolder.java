package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class UpcomingHolder {
    public final UpcomingEpisodeNode episode;

    public UpcomingHolder(UpcomingEpisodeNode episode) {
        this.episode = episode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpcomingHolder)) return false;
        UpcomingHolder other = (UpcomingHolder) o;
        return Objects.equals(this.episode, other.episode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(episode);
    }

    @Override
    public String toString() {
        return "UpcomingHolder(" + "episode=" + episode + ")";
    }
}
