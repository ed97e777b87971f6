package schema;

import java.util.List;
import java.util.Objects;

/**
 * The event's end, epoch milliseconds, with its readable label.
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class ScheduleEnd {
    public final Long millis;
    public final String label;

    public ScheduleEnd(Long millis, String label) {
        this.millis = millis;
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScheduleEnd)) return false;
        ScheduleEnd other = (ScheduleEnd) o;
        return Objects.equals(millis, other.millis) && Objects.equals(label, other.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(millis, label);
    }

    @Override
    public String toString() {
        return "ScheduleEnd(" + "millis=" + millis + ", " + "label=" + label + ")";
    }
}
