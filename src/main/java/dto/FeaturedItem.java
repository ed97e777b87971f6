/*
 * Wraps a single asset as an immutable value: equals compares the assets with Objects.equals,
 * hashCode hashes that asset, and toString prints it inside FeaturedItem(item=...).
 */
package dto;

import java.util.Objects;

/** A featured item. */
public final class FeaturedItem {
    public final app.graphql2.AssetDto item;

    public FeaturedItem(app.graphql2.AssetDto item) {
        this.item = item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Being a separate class, it never equals a DetailItem or ContentRef around the same
        // asset.
        if (!(o instanceof FeaturedItem)) return false;
        FeaturedItem other = (FeaturedItem) o;
        return Objects.equals(this.item, other.item);
    }

    @Override
    public int hashCode() {
        return Objects.hash(item);
    }

    @Override
    public String toString() {
        return "FeaturedItem(" + "item=" + item + ")";
    }
}
