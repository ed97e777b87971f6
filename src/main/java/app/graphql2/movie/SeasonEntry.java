package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class SeasonEntry {
    public final String id;
    public final SeasonNumber number;
    public final EpisodeCount episodes;
    public final String panelId;

    private SeasonEntry(Map<?, ?> fields) {
        this.id = JsonFields.string(fields, "id");
        this.number = SeasonNumber.of(fields.get("number"));
        this.episodes = EpisodeCount.of(fields.get("episodes"));
        this.panelId = JsonFields.string(fields, "panelId");
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static SeasonEntry of(Object value) {
        return value instanceof Map ? new SeasonEntry((Map<?, ?>) value) : null;
    }
}
