package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class PublicationWindow {
    public final TimeRange range;

    public PublicationWindow(TimeRange range) {
        this.range = range;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PublicationWindow)) return false;
        PublicationWindow other = (PublicationWindow) o;
        return Objects.equals(this.range, other.range);
    }

    @Override
    public int hashCode() {
        return Objects.hash(range);
    }

    @Override
    public String toString() {
        return "PublicationWindow(" + "range=" + range + ")";
    }
}
