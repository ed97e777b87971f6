/*
 * Holds the start and end of offline availability as two strings, kept exactly as received with no
 * parsing or order check, and compared on both values.
 */
package app.graphql2;

import java.util.Objects;

/**
 * The period offline content is available in.
 */
public final class AvailabilityPeriod {
    public final String start;
    public final String end;

    public AvailabilityPeriod(String start, String end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AvailabilityPeriod)) return false;
        AvailabilityPeriod other = (AvailabilityPeriod) o;
        // Both fields may be null; two periods match only when start and end each match, nulls
        // included.
        return Objects.equals(this.start, other.start)
                && Objects.equals(this.end, other.end);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end);
    }

    @Override
    public String toString() {
        return "AvailabilityPeriod(" + "start=" + start + ", " + "end=" + end + ")";
    }
}
