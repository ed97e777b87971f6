package app.graphql2.series;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.EpisodeCountAdapter; JSON field names are the field names.
 */
public final class EpisodeCount {
    public final int count;
    public final String label;

    public EpisodeCount(int count, String label) {
        this.count = count;
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeCount)) return false;
        EpisodeCount other = (EpisodeCount) o;
        return count == other.count
                && Objects.equals(label, other.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(count, label);
    }

    @Override
    public String toString() {
        return "EpisodeCount(" + "count=" + count + ", " + "label=" + label + ")";
    }
}
