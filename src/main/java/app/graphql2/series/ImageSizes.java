package app.graphql2.series;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.ImageSizesAdapter; JSON field names are the field names.
 */
public final class ImageSizes {
    public final List<app.graphql2.ThumbnailItem> thumbnails;

    public ImageSizes(List<app.graphql2.ThumbnailItem> thumbnails) {
        this.thumbnails = thumbnails;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageSizes)) return false;
        ImageSizes other = (ImageSizes) o;
        return Objects.equals(thumbnails, other.thumbnails);
    }

    @Override
    public int hashCode() {
        return Objects.hash(thumbnails);
    }

    @Override
    public String toString() {
        return "ImageSizes(" + "thumbnails=" + thumbnails + ")";
    }
}
