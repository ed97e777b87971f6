/*
 * Holds three int counts for a collection page: a total, the items before and the items after.
 * They are compared field by field and printed in that order. Because all fields are primitive,
 * there is no null case anywhere.
 */
package app.graphql;

import app.ui2.IntHashCombiner;

public final class CollectionPageInfo {
    public final int previousItems;
    public final int nextItems;
    public final int totalCount;

    /**
     * Parameters are taken in total, previous, next order, unlike the field declarations. All
     * three are ints, so a swapped call still compiles and the values silently land in the wrong
     * fields.
     */
    public CollectionPageInfo(int totalCount, int previousItems, int nextItems) {
        this.totalCount = totalCount;
        this.previousItems = previousItems;
        this.nextItems = nextItems;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CollectionPageInfo)) {
            return false;
        }
        CollectionPageInfo collectionpageinfo = (CollectionPageInfo)o;
        if (totalCount != collectionpageinfo.totalCount) {
            return false;
        }
        if (previousItems != collectionpageinfo.previousItems) {
            return false;
        }
        if (nextItems != collectionpageinfo.nextItems) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself. totalCount*31 and previousItems are passed with
        // 31 to IntHashCombiner.combine, and nextItems is added to the result, so every hash of
        // this type depends on that combiner.
        return Integer.hashCode(nextItems) + (IntHashCombiner.combine(previousItems, Integer.hashCode(totalCount) * 31, 31));
    }

    @Override
    public final String toString() {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("CollectionPageInfo(totalCount=");
        stringbuilder.append(totalCount);
        stringbuilder.append(", previousItems=");
        stringbuilder.append(previousItems);
        stringbuilder.append(", nextItems=");
        stringbuilder.append(nextItems);
        stringbuilder.append(')');
        return stringbuilder.toString();
    }
}
