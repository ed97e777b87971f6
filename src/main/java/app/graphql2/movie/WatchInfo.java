package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class WatchInfo {
    public final Boolean watched;
    public final ProgressInfo info;
    public final RatingInfo ratingInfo;

    private WatchInfo(Map<?, ?> fields) {
        this.watched = JsonFields.bool(fields, "watched");
        this.info = ProgressInfo.of(fields.get("info"));
        this.ratingInfo = RatingInfo.of(fields.get("ratingInfo"));
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static WatchInfo of(Object value) {
        return value instanceof Map ? new WatchInfo((Map<?, ?>) value) : null;
    }
}
