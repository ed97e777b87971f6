package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class Presentation {
    public final LogoRef logo;
    public final Background background;

    private Presentation(Map<?, ?> fields) {
        this.logo = LogoRef.of(fields.get("logo"));
        this.background = Background.of(fields.get("background"));
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static Presentation of(Object value) {
        return value instanceof Map ? new Presentation((Map<?, ?>) value) : null;
    }
}
