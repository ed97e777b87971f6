package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.ImageItemAdapter; JSON field names are the field names.
 */
public final class ImageItem {
    public final app.graphql2.ImageRef image;
    public final app.graphql2.AssetDto asset;

    public ImageItem(app.graphql2.ImageRef image, app.graphql2.AssetDto asset) {
        this.image = image;
        this.asset = asset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageItem)) return false;
        ImageItem other = (ImageItem) o;
        return Objects.equals(image, other.image)
                && Objects.equals(asset, other.asset);
    }

    @Override
    public int hashCode() {
        return Objects.hash(image, asset);
    }

    @Override
    public String toString() {
        return "ImageItem(" + "image=" + image + ", " + "asset=" + asset + ")";
    }
}
