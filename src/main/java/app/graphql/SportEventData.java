/*
 * Pairs a response type name with the sport response read for it. Both fields are stored unchecked
 * and may be null.
 */
package app.graphql;

import app.graphql2.SportResponse;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class SportEventData {
    public final String typename;
    public final SportResponse sportResponse;

    public SportEventData(String typename, SportResponse sportResponse) {
        this.typename = typename;
        this.sportResponse = sportResponse;
    }

    /**
     * Both fields must match for equality. Because the type name takes part, the same sport
     * response under two different type names gives two unequal values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SportEventData)) return false;
        SportEventData other = (SportEventData) o;
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.sportResponse, other.sportResponse);
    }

    /**
     * Combines the fields in order as 31 * (31 + h(typename)) + h(sportResponse), with null
     * counting as 0.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, sportResponse);
    }

    @Override
    public String toString() {
        return "SportEventData(" + "typename=" + typename + ", sportResponse=" + sportResponse + ")";
    }
}
