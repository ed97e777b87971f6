/*
 * Pairs an image reference with an asset as one value.
 */
package app.graphql2;

import java.util.List;
import java.util.Objects;

/** Part of the MovieNode fragment's data; read and written by MovieDetailsItemAdapter. */
public final class ItemRef {
    public final ImageRef image;
    public final AssetDto asset;

    public ItemRef(ImageRef image, AssetDto asset) {
        this.image = image;
        this.asset = asset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemRef)) return false;
        ItemRef other = (ItemRef) o;
        // Objects.equals lets either field be null: two ItemRefs with both fields null are equal.
        return Objects.equals(image, other.image) && Objects.equals(asset, other.asset);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances hash alike.
        return Objects.hash(image, asset);
    }

    @Override
    public String toString() {
        return "ItemRef(" + "image=" + image + ", " + "asset=" + asset + ")";
    }
}
