package app.graphql.adapter;

import app.graphql.SecondsValue;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

/**
 * Reads and writes SecondsValue, a "duration" object with one required Int "seconds" (as
 * SecondsAdapter does for ContentDetails).
 */
public final class SecondsValueAdapter implements Adapter {
    public static final SecondsValueAdapter INSTANCE = new SecondsValueAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("seconds");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        SecondsValue duration = (SecondsValue) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(duration, "value");
        writer.name("seconds");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, duration.value);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Integer seconds = null;
        // A repeated key keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            seconds = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
        }
        // "seconds" is required: a missing one fails here rather than being unboxed.
        AppUtils.requireNonNull(seconds);
        return new SecondsValue(seconds);
    }
}
