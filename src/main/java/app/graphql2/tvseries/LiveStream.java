package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class LiveStream {
    public final StreamRestriction restriction;

    public LiveStream(StreamRestriction restriction) {
        this.restriction = restriction;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveStream)) return false;
        LiveStream other = (LiveStream) o;
        return Objects.equals(this.restriction, other.restriction);
    }

    @Override
    public int hashCode() {
        return Objects.hash(restriction);
    }

    @Override
    public String toString() {
        return "LiveStream(" + "restriction=" + restriction + ")";
    }
}
