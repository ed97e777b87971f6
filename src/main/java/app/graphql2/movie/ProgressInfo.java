package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class ProgressInfo {
    public final Integer pos;
    public final Integer pct;

    private ProgressInfo(Map<?, ?> fields) {
        this.pos = JsonFields.integer(fields, "pos");
        this.pct = JsonFields.integer(fields, "pct");
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static ProgressInfo of(Object value) {
        return value instanceof Map ? new ProgressInfo((Map<?, ?>) value) : null;
    }
}
