package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.DownloadableAdapter; JSON field names are the field names.
 */
public final class Downloadable {
    public final String url;

    public Downloadable(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Downloadable)) return false;
        Downloadable other = (Downloadable) o;
        return Objects.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url);
    }

    @Override
    public String toString() {
        return "Downloadable(" + "url=" + url + ")";
    }
}
