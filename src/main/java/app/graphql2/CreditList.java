/*
 * Groups three lists, castMembers, actors and people, and compares them as a value: two
 * CreditLists are equal only when all three pairs of lists are equal.
 */
package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.CreditListAdapter; JSON field names are the field names.
 */
public final class CreditList {
    public final List<app.graphql2.CastMember> castMembers;
    public final List<app.graphql2.ActorItem> actors;
    public final List<app.graphql2.PersonItem> people;

    /**
     * Stores the caller's list references as given, so later changes to those lists show through
     * this object and change its hashCode.
     */
    public CreditList(List<app.graphql2.CastMember> castMembers, List<app.graphql2.ActorItem> actors, List<app.graphql2.PersonItem> people) {
        this.castMembers = castMembers;
        this.actors = actors;
        this.people = people;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreditList)) return false;
        CreditList other = (CreditList) o;
        // List.equals is order-sensitive, so [a, b] and [b, a] differ, and a null list equals only
        // another null list.
        return Objects.equals(castMembers, other.castMembers)
                && Objects.equals(actors, other.actors)
                && Objects.equals(people, other.people);
    }

    @Override
    public int hashCode() {
        return Objects.hash(castMembers, actors, people);
    }

    @Override
    public String toString() {
        return "CreditList(" + "castMembers=" + castMembers + ", " + "actors=" + actors + ", " + "people=" + people + ")";
    }
}
