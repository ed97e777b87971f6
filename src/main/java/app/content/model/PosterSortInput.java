/*
 * Pairs a sort key string with a SortOrder as a value object whose equals, hashCode and toString
 * all use both fields.
 */
package app.content.model;

import app.util.AppUtils;

public final class PosterSortInput {

    public final String key;
    public final SortOrder order;

    public PosterSortInput(String str, SortOrder sortOrder) {
        // Only the key is null-checked; a null key fails here before any field is set.
        AppUtils.checkParameterNotNull(str, "key");
        this.key = str;
        this.order = sortOrder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PosterSortInput)) {
            return false;
        }
        PosterSortInput posterSortInput = (PosterSortInput) obj;
        if (!AppUtils.objectsEqual(this.key, posterSortInput.key)) {
            return false;
        }
        // order is compared with != rather than objectsEqual.
        if (this.order != posterSortInput.order) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Key hash times 31 plus the order's hash; for example, a key hash of 2 gives 62 plus the
        // order's hash.
        return this.order.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("PosterSortInput(key=");
        s.append(this.key);
        s.append(", order=");
        s.append(this.order);
        s.append(")");
        return s.toString();
    }
}
