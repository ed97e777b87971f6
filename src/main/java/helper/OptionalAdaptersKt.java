package helper;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/** List and field-writing helpers of the generated GraphQL adapters (see {@link EnumHelper}). */
public final class OptionalAdaptersKt {
    private OptionalAdaptersKt() {
    }

    public static Adapter listOf(Adapter adapter, int depth) {
        return EnumHelper.list(adapter, depth);
    }

    public static Object readList(Adapter adapter, int depth, JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return EnumHelper.readList(adapter, depth, reader, customScalarAdapters);
    }

    /** Writes {@code value}, then the name of the next field. */
    public static void writeValueThenName(Object value, Adapter adapter, JsonWriter writer, CustomScalarAdapters customScalarAdapters, String nextName) {
        EnumHelper.writeNamedValue(value, adapter, writer, customScalarAdapters, nextName);
    }
}
