package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.SeriesImagesAdapter; JSON field names are the field names.
 */
public final class SeriesImages {
    public final String text;
    public final String url;

    public SeriesImages(String text, String url) {
        this.text = text;
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SeriesImages)) return false;
        SeriesImages other = (SeriesImages) o;
        return Objects.equals(text, other.text)
                && Objects.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, url);
    }

    @Override
    public String toString() {
        return "SeriesImages(" + "text=" + text + ", " + "url=" + url + ")";
    }
}
