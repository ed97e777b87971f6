/*
 * Holds one AssetDto as a value object whose equality, hash and text all rest on that single item.
 */
package app.graphql2;

import java.util.List;
import java.util.Objects;

/** Part of the MovieNode fragment's data; read and written by MovieDetailsItemAdapter. */
public final class RecommendationRef {
    public final AssetDto item;

    public RecommendationRef(AssetDto item) {
        this.item = item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecommendationRef)) return false;
        RecommendationRef other = (RecommendationRef) o;
        return Objects.equals(item, other.item);
    }

    @Override
    public int hashCode() {
        // With one value the hash is 31 plus the item's hash, so a null item hashes to 31.
        return Objects.hash(item);
    }

    @Override
    public String toString() {
        return "RecommendationRef(" + "item=" + item + ")";
    }
}
