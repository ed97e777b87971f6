/*
 * Holds one AssetDto as a value with the same shape as RecommendationRef, but the type check keeps
 * the two from ever being equal, even around one item.
 */
package app.graphql2;

import java.util.List;
import java.util.Objects;

/** Part of the MovieNode fragment's data; read and written by MovieDetailsItemAdapter. */
public final class SimilarRef {
    public final AssetDto item;

    public SimilarRef(AssetDto item) {
        this.item = item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SimilarRef)) return false;
        SimilarRef other = (SimilarRef) o;
        return Objects.equals(item, other.item);
    }

    @Override
    public int hashCode() {
        // Equals 31 plus the item's hash.
        return Objects.hash(item);
    }

    @Override
    public String toString() {
        return "SimilarRef(" + "item=" + item + ")";
    }
}
