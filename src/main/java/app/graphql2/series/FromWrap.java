package app.graphql2.series;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.FromWrapAdapter; JSON field names are the field names.
 */
public final class FromWrap {
    public final app.graphql2.FromText value;

    public FromWrap(app.graphql2.FromText value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FromWrap)) return false;
        FromWrap other = (FromWrap) o;
        return Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public String toString() {
        return "FromWrap(" + "value=" + value + ")";
    }
}
