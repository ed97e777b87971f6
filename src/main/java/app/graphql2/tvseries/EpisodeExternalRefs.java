package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class EpisodeExternalRefs {
    public final EpisodeExternalIds ids;

    public EpisodeExternalRefs(EpisodeExternalIds ids) {
        this.ids = ids;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeExternalRefs)) return false;
        EpisodeExternalRefs other = (EpisodeExternalRefs) o;
        return Objects.equals(this.ids, other.ids);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ids);
    }

    @Override
    public String toString() {
        return "EpisodeExternalRefs(" + "ids=" + ids + ")";
    }
}
