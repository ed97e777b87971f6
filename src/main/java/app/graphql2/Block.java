package app.graphql2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The Block of a playback feed ({@link Feed}), what the viewer can get: the feed's "buy" object ({@link PlayBuyAdapter}). The selection is not in the app
 * (persisted queries) and its readers, the detail mappers, disagree below its first level: every reader takes its "chapters" list, but they disagree on a chapter's range (RangeValue in app/mapper/ContentMapper, Range{start,end} in app/mapper/MovieMapper, {from,to} in app/episode/mapping/EpisodeMapper) and one reader each takes "items" and "streams". So, like
 * {@link EmptyFragment}, it keeps the object's fields as read (name to JSON value) in their order, and writes them
 * back unchanged, until the mappers are joined on one shape.
 */
public final class Block {
    public final Map<String, Object> fields;

    public Block(Map<String, Object> fields) {
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
    }

    /** The field's JSON value (a Map, List, String, Boolean, number or null), or null when the object has no such field. */
    public Object get(String name) {
        return fields.get(name);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof Block && fields.equals(((Block) o).fields));
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }

    @Override
    public String toString() {
        return "Block(" + fields + ")";
    }
}
