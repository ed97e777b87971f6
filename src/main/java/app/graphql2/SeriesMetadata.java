package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.SeriesMetadataAdapter; JSON field names are the field names.
 */
public final class SeriesMetadata {
    public final app.graphql2.series.SeriesRef seriesRef;

    public SeriesMetadata(app.graphql2.series.SeriesRef seriesRef) {
        this.seriesRef = seriesRef;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SeriesMetadata)) return false;
        SeriesMetadata other = (SeriesMetadata) o;
        return Objects.equals(seriesRef, other.seriesRef);
    }

    @Override
    public int hashCode() {
        return Objects.hash(seriesRef);
    }

    @Override
    public String toString() {
        return "SeriesMetadata(" + "seriesRef=" + seriesRef + ")";
    }
}
