package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class PlaybackInfo {
    public final app.graphql2.Feed feed;

    private PlaybackInfo(Map<?, ?> fields) {
        this.feed = JsonFields.parse(app.graphql2.EpisodeValueAdapter.FeedAdapter.INSTANCE, fields.get("feed"));
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static PlaybackInfo of(Object value) {
        return value instanceof Map ? new PlaybackInfo((Map<?, ?>) value) : null;
    }
}
