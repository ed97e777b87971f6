package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class TrailerItemVideo {
    public final String asset;

    public TrailerItemVideo(String asset) {
        this.asset = asset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrailerItemVideo)) return false;
        TrailerItemVideo other = (TrailerItemVideo) o;
        return Objects.equals(this.asset, other.asset);
    }

    @Override
    public int hashCode() {
        return Objects.hash(asset);
    }

    @Override
    public String toString() {
        return "TrailerItemVideo(" + "asset=" + asset + ")";
    }
}
