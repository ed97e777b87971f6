package app.graphql2.series;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.TrailerVideoWrapAdapter; JSON field names are the field names.
 */
public final class TrailerVideoWrap {
    public final app.graphql2.series.TrailerVideo value;

    public TrailerVideoWrap(app.graphql2.series.TrailerVideo value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrailerVideoWrap)) return false;
        TrailerVideoWrap other = (TrailerVideoWrap) o;
        return Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public String toString() {
        return "TrailerVideoWrap(" + "value=" + value + ")";
    }
}
