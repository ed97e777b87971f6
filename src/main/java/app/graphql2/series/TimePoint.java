package app.graphql2.series;

import java.util.Map;
import java.util.Objects;

/** A point in time, in epoch milliseconds; a missing value is 0 (a typed view over the feed's JSON map, see {@link Stage}). */
public final class TimePoint {
    public final long millis;

    public TimePoint(long millis) {
        this.millis = millis;
    }

    /** The view of a JSON object, or null for none. */
    static TimePoint of(Map<?, ?> map) {
        return map == null ? null : new TimePoint(map.get("millis") instanceof Number ? ((Number) map.get("millis")).longValue() : 0L);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof TimePoint && millis == ((TimePoint) o).millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }

    @Override
    public String toString() {
        return "TimePoint(millis=" + millis + ")";
    }
}
