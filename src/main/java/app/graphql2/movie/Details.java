package app.graphql2.movie;

import java.util.List;
import java.util.Map;

/** Part of the movie/episode payload as app/mapper/MovieMapper reads it: a typed view of the parsed JSON object (JSON field names = field names). */
public final class Details {
    public final String title;
    public final SubtitleInfo subtitleInfo;
    public final Signals signals;
    public final Seasons seasons;
    public final Credits credits;
    public final String panelId;
    public final boolean available;

    private Details(Map<?, ?> fields) {
        this.title = JsonFields.string(fields, "title");
        this.subtitleInfo = SubtitleInfo.of(fields.get("subtitleInfo"));
        this.signals = Signals.of(fields.get("signals"));
        this.seasons = Seasons.of(fields.get("seasons"));
        this.credits = Credits.of(fields.get("credits"));
        this.panelId = JsonFields.string(fields, "panelId");
        this.available = JsonFields.booleanValue(fields, "available");
    }

    /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
    public static Details of(Object value) {
        return value instanceof Map ? new Details((Map<?, ?>) value) : null;
    }

    public static final class SubtitleInfo {
        public final Subtitle subtitle;

        private SubtitleInfo(Map<?, ?> fields) {
            this.subtitle = Subtitle.of(fields.get("subtitle"));
        }

        /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
        public static SubtitleInfo of(Object value) {
            return value instanceof Map ? new SubtitleInfo((Map<?, ?>) value) : null;
        }
    }

    public static final class Seasons {
        public final List<SeasonRef> items;

        private Seasons(Map<?, ?> fields) {
            this.items = JsonFields.list(fields.get("items"), SeasonRef::of);
        }

        /** The view of a JSON object (a Map as parsed); null for null or a non-object value. */
        public static Seasons of(Object value) {
            return value instanceof Map ? new Seasons((Map<?, ?>) value) : null;
        }
    }
}
