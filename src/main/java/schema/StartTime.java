package schema;

import java.util.List;
import java.util.Objects;

/**
 * The event's start, epoch milliseconds.
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class StartTime {
    public final Long millis;

    public StartTime(Long millis) {
        this.millis = millis;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StartTime)) return false;
        StartTime other = (StartTime) o;
        return Objects.equals(millis, other.millis);
    }

    @Override
    public int hashCode() {
        return Objects.hash(millis);
    }

    @Override
    public String toString() {
        return "StartTime(" + "millis=" + millis + ")";
    }
}
