package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class Credits {
    public final List<CreditEntry> entries;
    public final AttributionInfo attribution;

    private Credits(Map<?, ?> fields) {
        this.entries = JsonFields.list(fields.get("entries"), CreditEntry::of);
        this.attribution = AttributionInfo.of(fields.get("attribution"));
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static Credits of(Object value) {
        return value instanceof Map ? new Credits((Map<?, ?>) value) : null;
    }
}
