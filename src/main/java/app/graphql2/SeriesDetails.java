package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.SeriesDetailsAdapter; JSON field names are the field names.
 */
public final class SeriesDetails {
    public final app.graphql2.SeriesMeta meta;

    public SeriesDetails(app.graphql2.SeriesMeta meta) {
        this.meta = meta;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SeriesDetails)) return false;
        SeriesDetails other = (SeriesDetails) o;
        return Objects.equals(meta, other.meta);
    }

    @Override
    public int hashCode() {
        return Objects.hash(meta);
    }

    @Override
    public String toString() {
        return "SeriesDetails(" + "meta=" + meta + ")";
    }
}
