package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class ProviderInfo {
    public final String name;
    public final Logo logo;

    private ProviderInfo(Map<?, ?> fields) {
        this.name = JsonFields.string(fields, "name");
        this.logo = Logo.of(fields.get("logo"));
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static ProviderInfo of(Object value) {
        return value instanceof Map ? new ProviderInfo((Map<?, ?>) value) : null;
    }

    public static final class Logo {
        public final Image image;

        private Logo(Map<?, ?> fields) {
            this.image = Image.of(fields.get("image"));
        }

        /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
        public static Logo of(Object value) {
            return value instanceof Map ? new Logo((Map<?, ?>) value) : null;
        }
    }

    public static final class Image {
        public final String url;

        private Image(Map<?, ?> fields) {
            this.url = JsonFields.string(fields, "url");
        }

        /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
        public static Image of(Object value) {
            return value instanceof Map ? new Image((Map<?, ?>) value) : null;
        }
    }
}
