package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class LinkEntry {
    public final Link link;

    private LinkEntry(Map<?, ?> fields) {
        this.link = Link.of(fields.get("link"));
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static LinkEntry of(Object value) {
        return value instanceof Map ? new LinkEntry((Map<?, ?>) value) : null;
    }

    public static final class Link {
        public final String target;

        private Link(Map<?, ?> fields) {
            this.target = JsonFields.string(fields, "target");
        }

        /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
        public static Link of(Object value) {
            return value instanceof Map ? new Link((Map<?, ?>) value) : null;
        }
    }
}
