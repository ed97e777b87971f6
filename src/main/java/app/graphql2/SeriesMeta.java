package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.SeriesMetaAdapter; JSON field names are the field names.
 */
public final class SeriesMeta {
    public final String title;
    public final app.graphql2.ColorInfo colorInfo;

    public SeriesMeta(String title, app.graphql2.ColorInfo colorInfo) {
        this.title = title;
        this.colorInfo = colorInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SeriesMeta)) return false;
        SeriesMeta other = (SeriesMeta) o;
        return Objects.equals(title, other.title)
                && Objects.equals(colorInfo, other.colorInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, colorInfo);
    }

    @Override
    public String toString() {
        return "SeriesMeta(" + "title=" + title + ", " + "colorInfo=" + colorInfo + ")";
    }
}
