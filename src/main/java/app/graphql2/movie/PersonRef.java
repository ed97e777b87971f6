package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class PersonRef {
    public final app.graphql2.AssetDto asset;
    public final app.graphql2.ImageRef image;

    private PersonRef(Map<?, ?> fields) {
        this.asset = JsonFields.parse(app.graphql2.MovieDetailsItemAdapter.AssetDto.INSTANCE, fields.get("asset"));
        this.image = JsonFields.parse(app.graphql2.MovieDetailsItemAdapter.ImageRef.INSTANCE, fields.get("image"));
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static PersonRef of(Object value) {
        return value instanceof Map ? new PersonRef((Map<?, ?>) value) : null;
    }
}
