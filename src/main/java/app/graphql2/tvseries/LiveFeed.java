package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class LiveFeed {
    public final List streams;

    public LiveFeed(List streams) {
        this.streams = streams;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveFeed)) return false;
        LiveFeed other = (LiveFeed) o;
        return Objects.equals(this.streams, other.streams);
    }

    @Override
    public int hashCode() {
        return Objects.hash(streams);
    }

    @Override
    public String toString() {
        return "LiveFeed(" + "streams=" + streams + ")";
    }
}
