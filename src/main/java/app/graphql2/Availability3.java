/*
 * Wraps the period of an offline movie; AvailabilityAdapter builds and writes it, and equality and
 * hashing go through the period alone.
 */
package app.graphql2;

import java.util.Objects;

/**
 * The availability of an offline movie.
 */
public final class Availability3 {
    public final AvailabilityPeriod period;

    public Availability3(AvailabilityPeriod period) {
        this.period = period;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only Availability3 instances match, so one never equals an Availability built from the
        // same period.
        if (!(o instanceof Availability3)) return false;
        Availability3 other = (Availability3) o;
        return Objects.equals(this.period, other.period);
    }

    @Override
    public int hashCode() {
        return Objects.hash(period);
    }

    @Override
    public String toString() {
        return "Availability3(" + "period=" + period + ")";
    }
}
