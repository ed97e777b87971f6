package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class LabelRef {
    public final String label;

    private LabelRef(Map<?, ?> fields) {
        this.label = JsonFields.string(fields, "label");
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static LabelRef of(Object value) {
        return value instanceof Map ? new LabelRef((Map<?, ?>) value) : null;
    }
}
