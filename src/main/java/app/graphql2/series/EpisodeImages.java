package app.graphql2.series;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.EpisodeImagesAdapter; JSON field names are the field names.
 */
public final class EpisodeImages {
    public final app.graphql2.series.ImageSizes sizes;

    public EpisodeImages(app.graphql2.series.ImageSizes sizes) {
        this.sizes = sizes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeImages)) return false;
        EpisodeImages other = (EpisodeImages) o;
        return Objects.equals(sizes, other.sizes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sizes);
    }

    @Override
    public String toString() {
        return "EpisodeImages(" + "sizes=" + sizes + ")";
    }
}
