/*
 * Holds one DatesContent and, by implementing Apollo's Query.Data, can stand as a query's returned
 * data; equality, hash and string come from that one field.
 */
package model;

import app.graphql.DatesContent;
import com.apollographql.apollo3.api.Query;

/**
 * A generated GraphQL response type (written from its adapter and callers): the data of app.graphql.SportEventListQuery.
 */
public final class SportEventList implements Query.Data {
    public final DatesContent datesContent;

    public SportEventList(DatesContent datesContent) {
        this.datesContent = datesContent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SportEventList)) return false;
        SportEventList other = (SportEventList) o;
        // Matching depends on DatesContent's own equals, and a null datesContent equals only
        // another null.
        return java.util.Objects.equals(this.datesContent, other.datesContent);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(datesContent);
    }

    @Override
    public String toString() {
        return "SportEventList(" + "datesContent=" + datesContent + ")";
    }
}
