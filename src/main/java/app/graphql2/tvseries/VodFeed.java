package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class VodFeed {
    public final List windows;

    public VodFeed(List windows) {
        this.windows = windows;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VodFeed)) return false;
        VodFeed other = (VodFeed) o;
        return Objects.equals(this.windows, other.windows);
    }

    @Override
    public int hashCode() {
        return Objects.hash(windows);
    }

    @Override
    public String toString() {
        return "VodFeed(" + "windows=" + windows + ")";
    }
}
