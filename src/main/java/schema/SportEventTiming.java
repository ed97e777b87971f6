package schema;

import java.util.List;
import java.util.Objects;

/**
 * When the event runs: its start and its end.
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class SportEventTiming {
    public final schema.StartTime start;
    public final schema.ScheduleEnd end;

    public SportEventTiming(schema.StartTime start, schema.ScheduleEnd end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SportEventTiming)) return false;
        SportEventTiming other = (SportEventTiming) o;
        return Objects.equals(start, other.start) && Objects.equals(end, other.end);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end);
    }

    @Override
    public String toString() {
        return "SportEventTiming(" + "start=" + start + ", " + "end=" + end + ")";
    }
}
