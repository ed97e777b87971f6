package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class Range {
    public final Value start;
    public final Value end;

    private Range(Map<?, ?> fields) {
        this.start = Value.of(fields.get("start"));
        this.end = Value.of(fields.get("end"));
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static Range of(Object value) {
        return value instanceof Map ? new Range((Map<?, ?>) value) : null;
    }

    public static final class Value {
        public final long value;

        private Value(Map<?, ?> fields) {
            this.value = JsonFields.longValue(fields, "value");
        }

        /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
        public static Value of(Object value) {
            return value instanceof Map ? new Value((Map<?, ?>) value) : null;
        }
    }
}
