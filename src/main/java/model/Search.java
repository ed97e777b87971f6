/*
 * Serves as Apollo query data by implementing Query.Data, with posters as its one field.
 */
package model;

import app.graphql.Posters;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Search implements com.apollographql.apollo3.api.Query.Data {
    public final Posters posters;

    public Search(Posters posters) {
        this.posters = posters;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Search)) return false;
        Search other = (Search) o;
        // Equality rests only on posters, so two results holding equal Posters compare equal
        // whatever produced them.
        return java.util.Objects.equals(this.posters, other.posters);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(posters);
    }

    @Override
    public String toString() {
        return "Search(" + "posters=" + posters + ")";
    }
}
