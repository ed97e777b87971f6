/*
 * Sport event object from a response, made of its GraphQL __typename and the sport event details
 * fragment; both fields take part in equality and hashing.
 */
package app.graphql;

import app.graphql2.SportEventDetailsItem;
import app.util.AppUtils;

public final class SportEvent {
    public final SportEventDetailsItem sportEventDetailsItem;

    public final String typename;

    /**
     * Neither value is checked here, but hashCode dereferences both fields, so both must be
     * non-null before the object is hashed.
     */
    public SportEvent(String typename, SportEventDetailsItem sportEventDetailsItem) {
        this.typename = typename;
        this.sportEventDetailsItem = sportEventDetailsItem;
    }

    @Override
    public String toString() {
        return "SportEvent(__typename=" + this.typename + ", sportEventDetailsItem=" + this.sportEventDetailsItem + ")";
    }

    @Override
    public int hashCode() {
        // For example, a typename hash of 4 and a details hash of 9 give 4*31 + 9 = 133.
        return this.sportEventDetailsItem.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SportEvent)) {
            return false;
        }
        SportEvent sportEvent = (SportEvent) other;
        if (!AppUtils.objectsEqual(this.typename, sportEvent.typename) || !AppUtils.objectsEqual(this.sportEventDetailsItem, sportEvent.sportEventDetailsItem)) {
            return false;
        }
        return true;
    }
}
