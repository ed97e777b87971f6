package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class Label2 {
    public final String text;

    private Label2(Map<?, ?> fields) {
        this.text = JsonFields.string(fields, "text");
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static Label2 of(Object value) {
        return value instanceof Map ? new Label2((Map<?, ?>) value) : null;
    }
}
