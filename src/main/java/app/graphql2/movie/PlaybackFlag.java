package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class PlaybackFlag {
    public final Value value;

    private PlaybackFlag(Map<?, ?> fields) {
        this.value = Value.of(fields.get("value"));
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static PlaybackFlag of(Object value) {
        return value instanceof Map ? new PlaybackFlag((Map<?, ?>) value) : null;
    }

    public static final class Value {
        public final boolean enabled;

        private Value(Map<?, ?> fields) {
            this.enabled = JsonFields.booleanValue(fields, "enabled");
        }

        /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
        public static Value of(Object value) {
            return value instanceof Map ? new Value((Map<?, ?>) value) : null;
        }
    }
}
