package app.graphql2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The mediaEpisode fragment of the player media query's Episode branch (app.graphql.EpisodeOnMedia), read from the
 * same JSON object as its {@code __typename}. The fragment's selection is not in the app and no caller reads a field
 * of it, so (like EpisodeFragment) it keeps the object's own fields as read (name to JSON value) in their order,
 * and writes them back unchanged. The sibling "nextEpisode" field is EpisodeOnMedia's nextEpisode, not kept here.
 */
public final class PlayerDetails {
    public final Map<String, Object> fields;

    public PlayerDetails(Map<String, Object> fields) {
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
    }

    /** The field's JSON value, or null when the object has no such field. */
    public Object get(String name) {
        return fields.get(name);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof PlayerDetails && fields.equals(((PlayerDetails) o).fields));
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }

    @Override
    public String toString() {
        return "PlayerDetails(" + fields + ")";
    }
}
