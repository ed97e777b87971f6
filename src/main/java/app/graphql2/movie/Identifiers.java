package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class Identifiers {
    public final Integer number;
    public final String slug;

    private Identifiers(Map<?, ?> fields) {
        this.number = JsonFields.integer(fields, "number");
        this.slug = JsonFields.string(fields, "slug");
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static Identifiers of(Object value) {
        return value instanceof Map ? new Identifiers((Map<?, ?>) value) : null;
    }
}
