package app.graphql2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A generated GraphQL response type: the "imdb" object of a movie's ratings (read and written by
 * ImdbRatingAdapter inside ImdbAdapter). Its selection is not in the app and no caller reads a field
 * of it (Ratings only hashes it as a whole), so, like Promo and MetadataItemFragment, it keeps the
 * object's fields as read (name to JSON value) in their order, and writes them back unchanged.
 */
public final class ImdbRating {
    public final Map<String, Object> value;

    public ImdbRating(Map<String, Object> value) {
        this.value = Collections.unmodifiableMap(new LinkedHashMap<>(value));
    }

    /** The field's JSON value, or null when the object has no such field. */
    public Object get(String name) {
        return value.get(name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImdbRating)) return false;
        return value.equals(((ImdbRating) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "Imdb(" + value + ")";
    }
}
