package app.graphql2.series;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.WarningsWrapAdapter; JSON field names are the field names.
 */
public final class WarningsWrap {
    public final app.graphql2.ContentWarning value;

    public WarningsWrap(app.graphql2.ContentWarning value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WarningsWrap)) return false;
        WarningsWrap other = (WarningsWrap) o;
        return Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public String toString() {
        return "WarningsWrap(" + "value=" + value + ")";
    }
}
