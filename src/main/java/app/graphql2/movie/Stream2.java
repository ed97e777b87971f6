package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class Stream2 {
    public final Media media;

    private Stream2(Map<?, ?> fields) {
        this.media = Media.of(fields.get("media"));
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static Stream2 of(Object value) {
        return value instanceof Map ? new Stream2((Map<?, ?>) value) : null;
    }
}
