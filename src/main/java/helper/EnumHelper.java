package helper;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * The shared helpers of the generated GraphQL code (R8 merged them into one class; the
 * generated adapters and models call them under several names).
 *
 * <p>The list helpers take the list depth the generator passed (always 1: a plain list);
 * the write helpers write a field's value and then the name of the field that follows it;
 * the append helpers finish a model's toString().
 */
public final class EnumHelper {
    private EnumHelper() {
    }

    /** A list adapter over {@code adapter}, nested {@code depth} times (the generator passes 1). */
    public static Adapter list(Adapter adapter, int depth) {
        Adapter result = adapter;
        for (int i = 0; i < depth; i++) {
            result = new ListAdapter(result);
        }
        return result;
    }

    public static Adapter listAdapter(Adapter adapter, int depth) {
        return list(adapter, depth);
    }

    /** Reads a list of {@code depth} levels with {@code adapter} for the elements. */
    public static Object readList(Adapter adapter, int depth, JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return list(adapter, depth).fromJson(reader, customScalarAdapters);
    }

    public static Object readAdapter(Adapter adapter, int depth, JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return readList(adapter, depth, reader, customScalarAdapters);
    }

    /** Writes {@code value} with {@code adapter}, then the name of the next field. */
    public static void writeNamedValue(Object value, Adapter adapter, JsonWriter writer, CustomScalarAdapters customScalarAdapters, String nextName) {
        adapter.toJson(writer, customScalarAdapters, value);
        writer.name(nextName);
    }

    public static void writeNamed(Object value, Adapter adapter, JsonWriter writer, CustomScalarAdapters customScalarAdapters, String nextName) {
        writeNamedValue(value, adapter, writer, customScalarAdapters, nextName);
    }

    public static void writeValueAndName(Object value, Adapter adapter, JsonWriter writer, CustomScalarAdapters customScalarAdapters, String nextName) {
        writeNamedValue(value, adapter, writer, customScalarAdapters, nextName);
    }

    public static void writeAndName(Object value, Adapter adapter, JsonWriter writer, CustomScalarAdapters customScalarAdapters, String nextName) {
        writeNamedValue(value, adapter, writer, customScalarAdapters, nextName);
    }

    public static void writeField(Object value, Adapter adapter, JsonWriter writer, CustomScalarAdapters customScalarAdapters, String nextName) {
        writeNamedValue(value, adapter, writer, customScalarAdapters, nextName);
    }

    public static void writeRequired(Object value, Adapter adapter, JsonWriter writer, CustomScalarAdapters customScalarAdapters, String nextName) {
        writeNamedValue(value, adapter, writer, customScalarAdapters, nextName);
    }

    public static void writeNullableField(Object value, Adapter adapter, JsonWriter writer, CustomScalarAdapters customScalarAdapters, String nextName) {
        writeNamedValue(value, adapter, writer, customScalarAdapters, nextName);
    }

    /** Appends {@code value} and {@code end} and returns the text: the tail of a model's toString(). */
    public static String appendAndClose(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendFragment(StringBuilder builder, Object value, String end) {
        return appendAndClose(builder, value, end);
    }

    public static String appendObject(StringBuilder builder, Object value, String end) {
        return appendAndClose(builder, value, end);
    }

    public static String appendMetadataField(StringBuilder builder, Object value, String end) {
        return appendAndClose(builder, value, end);
    }

    public static String appendPlaybackField(StringBuilder builder, Object value, String end) {
        return appendAndClose(builder, value, end);
    }
}
