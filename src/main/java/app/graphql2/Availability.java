/*
 * Wraps the period of an offline episode in an immutable value compared on that one field.
 */
package app.graphql2;

import java.util.Objects;

/**
 * The availability of an offline episode.
 */
public final class Availability {
    public final AvailabilityPeriod period;

    public Availability(AvailabilityPeriod period) {
        this.period = period;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test keeps an Availability from ever equaling an Availability3, even when
        // both hold the same period.
        if (!(o instanceof Availability)) return false;
        Availability other = (Availability) o;
        return Objects.equals(this.period, other.period);
    }

    @Override
    public int hashCode() {
        return Objects.hash(period);
    }

    @Override
    public String toString() {
        return "Availability(" + "period=" + period + ")";
    }
}
