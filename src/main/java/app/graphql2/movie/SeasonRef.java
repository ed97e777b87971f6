package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class SeasonRef {
    public final SeasonEntry season;

    private SeasonRef(Map<?, ?> fields) {
        this.season = SeasonEntry.of(fields.get("season"));
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static SeasonRef of(Object value) {
        return value instanceof Map ? new SeasonRef((Map<?, ?>) value) : null;
    }
}
