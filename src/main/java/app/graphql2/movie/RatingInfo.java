package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class RatingInfo {
    public final Rating rating;

    private RatingInfo(Map<?, ?> fields) {
        this.rating = Rating.of(fields.get("rating"));
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static RatingInfo of(Object value) {
        return value instanceof Map ? new RatingInfo((Map<?, ?>) value) : null;
    }

    public static final class Rating {
        public final String text;

        private Rating(Map<?, ?> fields) {
            this.text = JsonFields.string(fields, "text");
        }

        /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
        public static Rating of(Object value) {
            return value instanceof Map ? new Rating((Map<?, ?>) value) : null;
        }
    }
}
