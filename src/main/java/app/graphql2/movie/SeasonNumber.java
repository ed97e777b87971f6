package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class SeasonNumber {
    public final Integer value;
    public final String text;

    private SeasonNumber(Map<?, ?> fields) {
        this.value = JsonFields.integer(fields, "value");
        this.text = JsonFields.string(fields, "text");
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static SeasonNumber of(Object value) {
        return value instanceof Map ? new SeasonNumber((Map<?, ?>) value) : null;
    }
}
