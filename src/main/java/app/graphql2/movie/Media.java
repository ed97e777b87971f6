package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class Media {
    public final Label2 label;

    private Media(Map<?, ?> fields) {
        this.label = Label2.of(fields.get("label"));
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static Media of(Object value) {
        return value instanceof Map ? new Media((Map<?, ?>) value) : null;
    }
}
