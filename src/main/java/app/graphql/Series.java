/*
 * Pairs a type name with a ContentDto details item and gives the pair equality, hashing and text
 * over both fields.
 */
package app.graphql;

import app.graphql2.ContentDto;
import app.util.AppUtils;

public final class Series {
    public final ContentDto mobileSeriesDetailsItem;
    public final String typename;

    /**
     * The constructor takes typename first, while the fields are declared in the opposite order.
     * Neither argument is checked, and hashCode needs both to be non-null.
     */
    public Series(String typename, ContentDto mobileSeriesDetailsItem) {
        this.typename = typename;
        this.mobileSeriesDetailsItem = mobileSeriesDetailsItem;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Series)) return false;
        Series other = (Series) o;
        if (!AppUtils.objectsEqual(this.typename, other.typename)) return false;
        if (!AppUtils.objectsEqual(this.mobileSeriesDetailsItem, other.mobileSeriesDetailsItem))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: typename "a" gives 97*31 = 3007, to which the ContentDto's hash is added.
        int i = typename.hashCode() * 31;
        int result = mobileSeriesDetailsItem.hashCode();
        return i + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder()
                .append("Series(")
                .append("__typename=");
        // The type name prints under the key "__typename", not the field's own name.
        sb.append(typename);
        sb.append(", mobileSeriesDetailsItem=")
                .append(mobileSeriesDetailsItem)
                .append(')');
        return sb.toString();
    }
}
