package app.graphql2.series;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.EpisodeNumberValueAdapter; JSON field names are the field names.
 */
public final class EpisodeNumberValue {
    public final int value;

    public EpisodeNumberValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeNumberValue)) return false;
        EpisodeNumberValue other = (EpisodeNumberValue) o;
        return value == other.value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public String toString() {
        return "EpisodeNumberValue(" + "value=" + value + ")";
    }
}
