/*
 * Converts a TimestampData to and from a JSON object with one "timestamp" field, which is treated
 * as a custom scalar. In both directions the adapter for the value is looked up in the
 * CustomScalarAdapters passed in, keyed by DefaultValues.emptyInstance, so the same registry has
 * to be supplied for writing and for reading.
 */
package app.graphql.adapter;

import app.content.model.DefaultValues;
import app.graphql.TimestampData;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class TimestampAdapter2 implements Adapter {

    public static final TimestampAdapter2 INSTANCE = new TimestampAdapter2();

    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("timestamp");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        TimestampData timestamp = (TimestampData) value;

        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(timestamp, "value");

        writer.name("timestamp");

        // The scalar adapter is looked up on every call instead of being cached, so it always
        // comes from whichever registry the caller passes.
        customScalarAdapters.responseAdapterFor(DefaultValues.emptyInstance).toJson(writer, customScalarAdapters, timestamp.timestamp);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Long timestamp = null;

        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        while (jsonReader.selectName(TimestampAdapter2.RESPONSE_NAMES) == 0) {
            // The looked-up adapter's result is cast to Long, so that adapter has to produce a
            // Long; a repeated field keeps the last value.
            timestamp = (Long) customScalarAdapters.responseAdapterFor(DefaultValues.emptyInstance).fromJson(jsonReader, customScalarAdapters);
        }

        // timestamp is null here only when the object had no "timestamp" field.
        AppUtils.requireNonNull(timestamp);

        // The Long is unboxed here, after the null check, and TimestampData receives a primitive
        // long.
        long value = timestamp;

        return new TimestampData(value);
    }
}
