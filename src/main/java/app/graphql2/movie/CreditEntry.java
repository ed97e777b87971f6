package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class CreditEntry {
    public final app.graphql2.ImageRef image;
    public final app.graphql2.AssetDto asset;

    private CreditEntry(Map<?, ?> fields) {
        this.image = JsonFields.parse(app.graphql2.MovieDetailsItemAdapter.ImageRef.INSTANCE, fields.get("image"));
        this.asset = JsonFields.parse(app.graphql2.MovieDetailsItemAdapter.AssetDto.INSTANCE, fields.get("asset"));
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static CreditEntry of(Object value) {
        return value instanceof Map ? new CreditEntry((Map<?, ?>) value) : null;
    }
}
