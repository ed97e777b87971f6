package app.graphql2.series;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.SeriesTitleAdapter; JSON field names are the field names.
 */
public final class SeriesTitle {
    public final String text;

    public SeriesTitle(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SeriesTitle)) return false;
        SeriesTitle other = (SeriesTitle) o;
        return Objects.equals(text, other.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text);
    }

    @Override
    public String toString() {
        return "SeriesTitle(" + "text=" + text + ")";
    }
}
