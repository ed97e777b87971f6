package app.graphql2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The Stage of a playback feed ({@link Feed}), what the viewer can watch: the feed's "play" object ({@link PlayBuyAdapter}). The selection is not in the app
 * (persisted queries) and its readers, the detail mappers, disagree below its first level: every reader takes its "offers" list, but they disagree on what an offer holds (offer.access is Access{playbackFlag{accessFlag{flag}}} in app/mapper/ContentMapper, AccessFlag{flag{value{enabled}}} in app/mapper/MovieMapper, {flag{access{enabled}}} in app/episode/mapping/EpisodeMapper). So, like
 * {@link EmptyFragment}, it keeps the object's fields as read (name to JSON value) in their order, and writes them
 * back unchanged, until the mappers are joined on one shape.
 */
public final class Stage {
    public final Map<String, Object> fields;

    public Stage(Map<String, Object> fields) {
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
    }

    /** The field's JSON value (a Map, List, String, Boolean, number or null), or null when the object has no such field. */
    public Object get(String name) {
        return fields.get(name);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof Stage && fields.equals(((Stage) o).fields));
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }

    @Override
    public String toString() {
        return "Stage(" + fields + ")";
    }
}
