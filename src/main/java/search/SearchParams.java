/*
 * Holds one search request, the query text and a rentals filter, with value equality and hashing
 * over both fields.
 */
package search;

import app.content.model.AllOrNone;
import app.util.AppUtils;

public final class SearchParams {
    public final AllOrNone searchRentalsType;
    public final String query;

    /**
     * query is null-checked, but allOrNone is not and may be null.
     */
    public SearchParams(String query, AllOrNone allOrNone) {
        AppUtils.checkParameterNotNull(query, "query");
        this.query = query;
        this.searchRentalsType = allOrNone;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SearchParams)) {
                return false;
            }
            SearchParams searchParams = (SearchParams) other;
            // query is compared with AppUtils.areEqual, the rentals type by reference.
            if (!AppUtils.areEqual(this.query, searchParams.query) || this.searchRentalsType != searchParams.searchRentalsType) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal to query.hashCode() * 31 plus the type's hash (0 when null), so equal params give equal hashes.
        int result = this.query.hashCode() * 31;
        return (this.searchRentalsType != null ? this.searchRentalsType.hashCode() : 0) + result;
    }

    @Override
    public final String toString() {
        return "SearchParams(query=" + this.query + ", searchRentalsType=" + this.searchRentalsType + ')';
    }
}
