/*
 * Converts between JSON and ReadableValue, an object with one required string field "readable".
 * fromJson reads the field through StringAdapter and will not build a value without it. toJson
 * writes the name and string into an object the caller has opened. A single shared instance is
 * used.
 */
package app.graphql2;

import java.util.List;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class ReadableAdapter2 implements Adapter {

    public static final ReadableAdapter2 instance = new ReadableAdapter2();
    /**
     * selectName index 0 is "readable", the only key decoded.
     */
    public static final List readableKeys = kotlin.collections.CollectionsKt.listOf("readable");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        ReadableValue readable = (ReadableValue) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(readable, "value");
        writer.name("readable");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, readable.readable);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String readable = null;
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // Index 0 is the only wanted key, and other selectName results end the loop. A repeated
        // key keeps its last string.
        while (reader.selectName(readableKeys) == 0) {
            readable = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The field is required: if it never appeared, requireNonNull is reached with null before
        // any ReadableValue exists.
        AppUtils.requireNonNull(readable);
        return new ReadableValue(readable);
    }
}
