package app.graphql2.movie;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonNumber;
import com.apollographql.apollo3.api.json.MapJsonReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Reads the fields of a JSON object as parsed into a Map (Adapters.NullableAnyAdapter: objects are Maps, arrays Lists,
 * numbers Integer/Long/Double or JsonNumber). A nullable field that is absent or null reads as null; a non-null
 * (primitive) one that is absent or null fails, as a generated adapter's missing-field check does.
 */
public final class JsonFields {
    private JsonFields() {
    }

    public static String string(Map<?, ?> fields, String name) {
        Object value = fields.get(name);
        return value == null ? null : value.toString();
    }

    public static Integer integer(Map<?, ?> fields, String name) {
        Object value = fields.get(name);
        return value == null ? null : (int) number(value, name);
    }

    public static int intValue(Map<?, ?> fields, String name) {
        return (int) number(required(fields, name), name);
    }

    public static long longValue(Map<?, ?> fields, String name) {
        return number(required(fields, name), name);
    }

    public static Boolean bool(Map<?, ?> fields, String name) {
        Object value = fields.get(name);
        if (value == null || value instanceof Boolean) return (Boolean) value;
        throw new IllegalStateException("Field '" + name + "' is not a boolean: " + value);
    }

    public static boolean booleanValue(Map<?, ?> fields, String name) {
        Boolean value = bool(fields, name);
        if (value == null) throw new IllegalStateException("Field '" + name + "' is missing");
        return value;
    }

    /** The list's elements as views (an element that is no object becomes null); null for an absent list. */
    public static <T> List<T> list(Object value, Function<Object, T> view) {
        if (!(value instanceof List)) return null;
        List<T> items = new ArrayList<>();
        for (Object item : (List<?>) value) items.add(view.apply(item));
        return Collections.unmodifiableList(items);
    }

    /** A type the tree already parses with its own adapter, read from the parsed object; null for an absent one. */
    @SuppressWarnings("unchecked")
    public static <T> T parse(Adapter<T> adapter, Object value) {
        if (!(value instanceof Map)) return null;
        return new ObjectAdapter<>(adapter, false).fromJson(new MapJsonReader((Map<String, Object>) value), CustomScalarAdapters.Empty);
    }

    private static Object required(Map<?, ?> fields, String name) {
        Object value = fields.get(name);
        if (value == null) throw new IllegalStateException("Field '" + name + "' is missing");
        return value;
    }

    private static long number(Object value, String name) {
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof JsonNumber) return Long.parseLong(((JsonNumber) value).getValue());
        throw new IllegalStateException("Field '" + name + "' is not a number: " + value);
    }
}
