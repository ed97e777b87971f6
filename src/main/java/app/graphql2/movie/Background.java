package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class Background {
    public final String text;
    public final ColorInfo color;

    private Background(Map<?, ?> fields) {
        this.text = JsonFields.string(fields, "text");
        this.color = ColorInfo.of(fields.get("color"));
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static Background of(Object value) {
        return value instanceof Map ? new Background((Map<?, ?>) value) : null;
    }
}
