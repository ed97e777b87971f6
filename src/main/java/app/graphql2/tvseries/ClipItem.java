package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class ClipItem {
    public final app.graphql2.PageRequest clip;

    public ClipItem(app.graphql2.PageRequest clip) {
        this.clip = clip;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClipItem)) return false;
        ClipItem other = (ClipItem) o;
        return Objects.equals(this.clip, other.clip);
    }

    @Override
    public int hashCode() {
        return Objects.hash(clip);
    }

    @Override
    public String toString() {
        return "ClipItem(" + "clip=" + clip + ")";
    }
}
