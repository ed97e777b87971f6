package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class ItemRef {
    public final app.graphql2.AssetDto item;

    private ItemRef(Map<?, ?> fields) {
        this.item = JsonFields.parse(app.graphql2.MovieDetailsItemAdapter.AssetDto.INSTANCE, fields.get("item"));
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static ItemRef of(Object value) {
        return value instanceof Map ? new ItemRef((Map<?, ?>) value) : null;
    }
}
