package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.ThumbnailItemAdapter; JSON field names are the field names.
 */
public final class ThumbnailItem {
    public final app.graphql2.ImageRef image;

    public ThumbnailItem(app.graphql2.ImageRef image) {
        this.image = image;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ThumbnailItem)) return false;
        ThumbnailItem other = (ThumbnailItem) o;
        return Objects.equals(image, other.image);
    }

    @Override
    public int hashCode() {
        return Objects.hash(image);
    }

    @Override
    public String toString() {
        return "ThumbnailItem(" + "image=" + image + ")";
    }
}
