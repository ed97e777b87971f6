/*
 * Pairs a start Timestamp with a Broadcast as an immutable value; equality covers both, and
 * through Broadcast reaches its end time and label.
 */
package dto;

import java.util.Objects;

/** When a sport event starts and, when it is broadcast, its broadcast window. */
public final class Schedule {
    public final Timestamp start;
    public final Broadcast broadcast;

    public Schedule(Timestamp start, Broadcast broadcast) {
        this.start = start;
        this.broadcast = broadcast;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Schedule)) return false;
        Schedule other = (Schedule) o;
        // Either part may be null, so a schedule with no broadcast equals another with the same
        // start and no broadcast.
        return Objects.equals(this.start, other.start)
                && Objects.equals(this.broadcast, other.broadcast);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, broadcast);
    }

    @Override
    public String toString() {
        return "Schedule(" + "start=" + start + ", " + "broadcast=" + broadcast + ")";
    }
}
