package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class SeriesImages {
    public final MainImage main;

    public SeriesImages(MainImage main) {
        this.main = main;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SeriesImages)) return false;
        SeriesImages other = (SeriesImages) o;
        return Objects.equals(this.main, other.main);
    }

    @Override
    public int hashCode() {
        return Objects.hash(main);
    }

    @Override
    public String toString() {
        return "SeriesImages(" + "main=" + main + ")";
    }
}
