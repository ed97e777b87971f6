/*
 * Bundles a content rating, an image and an asset as an immutable value; each field may be null,
 * and equals, hashCode and toString all cover the three in the same order.
 */
package dto;

import java.util.Objects;

/** A related capability: a client capability, a mutation item ref or an asset group. */
public final class RelatedItem {
    public final app.graphql2.ContentRatingDto rating;
    public final app.graphql2.ImageRef image;
    public final app.graphql2.AssetDto asset;

    public RelatedItem(app.graphql2.ContentRatingDto rating, app.graphql2.ImageRef image, app.graphql2.AssetDto asset) {
        this.rating = rating;
        this.image = image;
        this.asset = asset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RelatedItem)) return false;
        RelatedItem other = (RelatedItem) o;
        // All three must match: an item with only an asset equals another only when the other also
        // has a null rating and a null image.
        return Objects.equals(this.rating, other.rating)
                && Objects.equals(this.image, other.image)
                && Objects.equals(this.asset, other.asset);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rating, image, asset);
    }

    @Override
    public String toString() {
        return "RelatedItem(" + "rating=" + rating + ", " + "image=" + image + ", " + "asset=" + asset + ")";
    }
}
