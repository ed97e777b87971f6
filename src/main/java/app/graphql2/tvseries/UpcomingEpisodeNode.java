package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class UpcomingEpisodeNode {
    public final String id;
    public final UpcomingDetails details;
    public final UpcomingTiming timing;

    public UpcomingEpisodeNode(String id, UpcomingDetails details, UpcomingTiming timing) {
        this.id = id;
        this.details = details;
        this.timing = timing;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpcomingEpisodeNode)) return false;
        UpcomingEpisodeNode other = (UpcomingEpisodeNode) o;
        return Objects.equals(this.id, other.id) && Objects.equals(this.details, other.details) && Objects.equals(this.timing, other.timing);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, details, timing);
    }

    @Override
    public String toString() {
        return "UpcomingEpisodeNode(" + "id=" + id + ", " + "details=" + details + ", " + "timing=" + timing + ")";
    }
}
