package app.graphql2.series;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.TitlesWrapAdapter; JSON field names are the field names.
 */
public final class TitlesWrap {
    public final app.graphql2.TitleInfo value;

    public TitlesWrap(app.graphql2.TitleInfo value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TitlesWrap)) return false;
        TitlesWrap other = (TitlesWrap) o;
        return Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public String toString() {
        return "TitlesWrap(" + "value=" + value + ")";
    }
}
