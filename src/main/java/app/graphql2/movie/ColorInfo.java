package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class ColorInfo {
    public final Value value;

    private ColorInfo(Map<?, ?> fields) {
        this.value = Value.of(fields.get("value"));
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static ColorInfo of(Object value) {
        return value instanceof Map ? new ColorInfo((Map<?, ?>) value) : null;
    }

    public static final class Value {
        public final String text;

        private Value(Map<?, ?> fields) {
            this.text = JsonFields.string(fields, "text");
        }

        /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
        public static Value of(Object value) {
            return value instanceof Map ? new Value((Map<?, ?>) value) : null;
        }
    }
}
