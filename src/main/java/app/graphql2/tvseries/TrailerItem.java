package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class TrailerItem {
    public final TrailerItemVideo video;

    public TrailerItem(TrailerItemVideo video) {
        this.video = video;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrailerItem)) return false;
        TrailerItem other = (TrailerItem) o;
        return Objects.equals(this.video, other.video);
    }

    @Override
    public int hashCode() {
        return Objects.hash(video);
    }

    @Override
    public String toString() {
        return "TrailerItem(" + "video=" + video + ")";
    }
}
