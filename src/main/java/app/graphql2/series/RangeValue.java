package app.graphql2.series;

import java.util.Map;
import java.util.Objects;

/** A chapter's time range: its start and end (a typed view over the feed's JSON map, see {@link Stage}). */
public final class RangeValue {
    public final TimePoint start;
    public final TimePoint end;

    public RangeValue(TimePoint start, TimePoint end) {
        this.start = start;
        this.end = end;
    }

    /** The view of a JSON object, or null for none. */
    static RangeValue of(Map<?, ?> map) {
        return map == null ? null : new RangeValue(TimePoint.of(Stage.map(map.get("start"))), TimePoint.of(Stage.map(map.get("end"))));
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof RangeValue && Objects.equals(start, ((RangeValue) o).start) && Objects.equals(end, ((RangeValue) o).end);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end);
    }

    @Override
    public String toString() {
        return "RangeValue(start=" + start + ", end=" + end + ")";
    }
}
