package fragment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The Group fragment of one entry of a sport event list's dates ({@link model.TypenameGroup}), read after its
 * __typename. Its selection is not in the app, so (like app.graphql2.ItemDetailsFragment) it keeps the object's fields
 * as read (name to JSON value) in their order: the schedule reads a day's title and date from them
 * (app.transport.MappedStream).
 */
public final class Group {
    public final Map<String, Object> fields;

    public Group(Map<String, Object> fields) {
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
    }

    /** The field's JSON value, or null when the object has no such field. */
    public Object get(String name) {
        return fields.get(name);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof Group && fields.equals(((Group) o).fields));
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }

    @Override
    public String toString() {
        return "Group(" + fields + ")";
    }
}
