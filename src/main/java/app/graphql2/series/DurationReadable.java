package app.graphql2.series;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.DurationReadableAdapter; JSON field names are the field names.
 */
public final class DurationReadable {
    public final String text;

    public DurationReadable(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DurationReadable)) return false;
        DurationReadable other = (DurationReadable) o;
        return Objects.equals(text, other.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text);
    }

    @Override
    public String toString() {
        return "DurationReadable(" + "text=" + text + ")";
    }
}
