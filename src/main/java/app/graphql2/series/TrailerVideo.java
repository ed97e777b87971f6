package app.graphql2.series;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.TrailerVideoAdapter; JSON field names are the field names.
 */
public final class TrailerVideo {
    public final String url;

    public TrailerVideo(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrailerVideo)) return false;
        TrailerVideo other = (TrailerVideo) o;
        return Objects.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url);
    }

    @Override
    public String toString() {
        return "TrailerVideo(" + "url=" + url + ")";
    }
}
