package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class Signal {
    public final boolean track;
    public final View view;

    private Signal(Map<?, ?> fields) {
        this.track = JsonFields.booleanValue(fields, "track");
        this.view = View.of(fields.get("view"));
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static Signal of(Object value) {
        return value instanceof Map ? new Signal((Map<?, ?>) value) : null;
    }

    public static final class View {
        public final int code;

        private View(Map<?, ?> fields) {
            this.code = JsonFields.intValue(fields, "code");
        }

        /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
        public static View of(Object value) {
            return value instanceof Map ? new View((Map<?, ?>) value) : null;
        }
    }
}
