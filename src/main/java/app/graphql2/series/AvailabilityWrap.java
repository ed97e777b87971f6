package app.graphql2.series;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.AvailabilityWrapAdapter; JSON field names are the field names.
 */
public final class AvailabilityWrap {
    public final app.graphql2.series.Availability value;

    public AvailabilityWrap(app.graphql2.series.Availability value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AvailabilityWrap)) return false;
        AvailabilityWrap other = (AvailabilityWrap) o;
        return Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public String toString() {
        return "AvailabilityWrap(" + "value=" + value + ")";
    }
}
