/*
 * Wraps a millisecond count as a value that is equal to another only when the counts match.
 */
package dto;

import java.util.Objects;

/** A point in time in epoch milliseconds. */
public final class Timestamp {
    public final long millis;

    public Timestamp(long millis) {
        this.millis = millis;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Timestamp)) return false;
        Timestamp other = (Timestamp) o;
        return this.millis == other.millis;
    }

    @Override
    public int hashCode() {
        // Boxes the long for Objects.hash; equal counts always give equal hashes, which is what
        // equals requires.
        return Objects.hash(millis);
    }

    @Override
    public String toString() {
        return "Timestamp(" + "millis=" + millis + ")";
    }
}
