package app.graphql.adapter;

import app.content.model.DefaultValues;
import app.graphql.TimestampValue;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

/**
 * Reads and writes TimestampValue (an item's "endTime" object): one required "timestamp", through
 * the custom scalar adapter registered for DefaultValues.emptyInstance, as TimestampAdapter2 does
 * for the "startTime" object.
 */
public final class TimestampValueAdapter implements Adapter {

    public static final TimestampValueAdapter INSTANCE = new TimestampValueAdapter();

    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("timestamp");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        TimestampValue timestamp = (TimestampValue) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(timestamp, "value");
        writer.name("timestamp");
        customScalarAdapters.responseAdapterFor(DefaultValues.emptyInstance).toJson(writer, customScalarAdapters, timestamp.value);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Long timestamp = null;
        // A repeated key keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            timestamp = (Long) customScalarAdapters.responseAdapterFor(DefaultValues.emptyInstance).fromJson(reader, customScalarAdapters);
        }
        // "timestamp" is required: a missing one fails before unboxing.
        AppUtils.requireNonNull(timestamp);
        return new TimestampValue(timestamp);
    }
}
