/*
 * Wraps one asset as an immutable value; two instances are equal when their assets are equal or
 * both null, and hashCode follows the same asset so it agrees with equals.
 */
package dto;

import java.util.Objects;

/** A detail item. */
public final class DetailItem {
    public final app.graphql2.AssetDto item;

    public DetailItem(app.graphql2.AssetDto item) {
        this.item = item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DetailItem)) return false;
        DetailItem other = (DetailItem) o;
        return Objects.equals(this.item, other.item);
    }

    @Override
    public int hashCode() {
        return Objects.hash(item);
    }

    @Override
    public String toString() {
        return "DetailItem(" + "item=" + item + ")";
    }
}
