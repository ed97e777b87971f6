package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class AttributionInfo {
    public final app.graphql2.Attribution attribution;

    private AttributionInfo(Map<?, ?> fields) {
        this.attribution = JsonFields.parse(app.graphql2.EpisodeValueAdapter.AttributionAdapter.INSTANCE, fields.get("attribution"));
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static AttributionInfo of(Object value) {
        return value instanceof Map ? new AttributionInfo((Map<?, ?>) value) : null;
    }
}
