package app.graphql2.series;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.SeriesEpisodesAdapter; JSON field names are the field names.
 */
public final class SeriesEpisodes {
    public final List<app.graphql2.EpisodeItem> items;

    public SeriesEpisodes(List<app.graphql2.EpisodeItem> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SeriesEpisodes)) return false;
        SeriesEpisodes other = (SeriesEpisodes) o;
        return Objects.equals(items, other.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(items);
    }

    @Override
    public String toString() {
        return "SeriesEpisodes(" + "items=" + items + ")";
    }
}
