package helper;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;

/** Field-writing helper of the generated GraphQL adapters (see {@link EnumHelper}). */
public final class AdapterWriting {
    private AdapterWriting() {
    }

    /** Writes {@code value}, then the name of the next field. */
    public static void writeValueThenName(Object value, Adapter adapter, JsonWriter writer, CustomScalarAdapters customScalarAdapters, String nextName) {
        EnumHelper.writeNamedValue(value, adapter, writer, customScalarAdapters, nextName);
    }
}
