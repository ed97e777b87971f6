package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class Offer {
    public final AccessFlag access;

    private Offer(Map<?, ?> fields) {
        this.access = AccessFlag.of(fields.get("access"));
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static Offer of(Object value) {
        return value instanceof Map ? new Offer((Map<?, ?>) value) : null;
    }
}
