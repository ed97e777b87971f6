package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class Length {
    public final Span time;
    public final Availability window;

    private Length(Map<?, ?> fields) {
        this.time = Span.of(fields.get("time"));
        this.window = Availability.of(fields.get("window"));
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static Length of(Object value) {
        return value instanceof Map ? new Length((Map<?, ?>) value) : null;
    }
}
