/*
 * Wraps one related asset as an immutable value whose equality, hash and printed form all follow
 * that asset; a null asset equals only another null.
 */
package dto;

import java.util.Objects;

/** A related content item. */
public final class ContentRef {
    public final app.graphql2.AssetDto item;

    public ContentRef(app.graphql2.AssetDto item) {
        this.item = item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentRef)) return false;
        ContentRef other = (ContentRef) o;
        return Objects.equals(this.item, other.item);
    }

    @Override
    public int hashCode() {
        return Objects.hash(item);
    }

    @Override
    public String toString() {
        return "ContentRef(" + "item=" + item + ")";
    }
}
