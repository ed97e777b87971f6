package app.graphql2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The MovieFragment fragment, read from the same JSON object as its {@code __typename}. The fragment's selection is not in
 * the app and no caller reads a field of it, so (like MetadataItemFragment) it keeps the object's fields as read
 * (name to JSON value) in their order, and writes them back unchanged.
 */
public final class MovieFragment {
    public final Map<String, Object> fields;

    public MovieFragment(Map<String, Object> fields) {
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
    }

    /** The field's JSON value, or null when the object has no such field. */
    public Object get(String name) {
        return fields.get(name);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof MovieFragment && fields.equals(((MovieFragment) o).fields));
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }

    @Override
    public String toString() {
        return "MovieFragment(" + fields + ")";
    }
}
