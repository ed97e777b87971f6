/*
 * Wraps a list of panels as a value: equals and hashCode go through the list, so holders match
 * when their lists hold equal panels in the same order, and a null list matches only null.
 */
package dto;

import java.util.List;
import java.util.Objects;

/** The actors (participants) of a sport event as poster list panels. */
public final class ActorList {
    public final List<app.graphql2.PanelData> actors;

    public ActorList(List<app.graphql2.PanelData> actors) {
        this.actors = actors;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActorList)) return false;
        ActorList other = (ActorList) o;
        return Objects.equals(this.actors, other.actors);
    }

    @Override
    public int hashCode() {
        return Objects.hash(actors);
    }

    @Override
    public String toString() {
        return "ActorList(" + "actors=" + actors + ")";
    }
}
