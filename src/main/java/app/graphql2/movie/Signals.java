package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class Signals {
    public final Signal premium;

    private Signals(Map<?, ?> fields) {
        this.premium = Signal.of(fields.get("premium"));
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static Signals of(Object value) {
        return value instanceof Map ? new Signals((Map<?, ?>) value) : null;
    }
}
