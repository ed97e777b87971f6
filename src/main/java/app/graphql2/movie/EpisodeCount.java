package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class EpisodeCount {
    public final int count;

    private EpisodeCount(Map<?, ?> fields) {
        this.count = JsonFields.intValue(fields, "count");
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static EpisodeCount of(Object value) {
        return value instanceof Map ? new EpisodeCount((Map<?, ?>) value) : null;
    }
}
