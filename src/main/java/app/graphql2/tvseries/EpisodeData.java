/*
 * Top-level wrapper of the TV series query's data, holding a single series node; its equality,
 * hash and text form all defer to that node.
 */
package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * The TV series query's data: the series.
 */
public final class EpisodeData {
    public final SeriesNode series;

    public EpisodeData(SeriesNode series) {
        this.series = series;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeData)) return false;
        EpisodeData other = (EpisodeData) o;
        // A null series equals only another null series.
        return Objects.equals(this.series, other.series);
    }

    @Override
    public int hashCode() {
        return Objects.hash(series);
    }

    @Override
    public String toString() {
        return "EpisodeData(" + "series=" + series + ")";
    }
}
