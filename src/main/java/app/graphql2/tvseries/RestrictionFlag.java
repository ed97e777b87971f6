package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class RestrictionFlag {
    public final boolean active;

    public RestrictionFlag(boolean active) {
        this.active = active;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RestrictionFlag)) return false;
        RestrictionFlag other = (RestrictionFlag) o;
        return this.active == other.active;
    }

    @Override
    public int hashCode() {
        return Objects.hash(active);
    }

    @Override
    public String toString() {
        return "RestrictionFlag(" + "active=" + active + ")";
    }
}
