package app.graphql.adapter;

import app.content.model.DefaultValues;
import app.graphql.TimestampData;
import app.util.AppUtils;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;

import java.util.List;

/**
 * Reads and writes TimestampData. Its "timestamp" goes through the custom scalar adapter
 * registered for DefaultValues.emptyInstance.
 */
public final class TimestampAdapter2 implements ObjectAdapter {

    public static final TimestampAdapter2 INSTANCE = new TimestampAdapter2();

    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("timestamp");

    @Override
    public final void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        TimestampData timestamp = (TimestampData) value;

        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(timestamp, "value");

        writer.name("timestamp");

        // Writing uses the same registered adapter as reading, so both sides agree on the
        // encoding.
        customScalarAdapters.adapterFor(DefaultValues.emptyInstance).toJson(writer, customScalarAdapters, timestamp.timestamp);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Long timestamp = null;

        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        while (jsonReader.selectName(TimestampAdapter2.RESPONSE_NAMES) == 0) {
            // The registered adapter must return a Long, or this cast throws.
            timestamp = (Long) customScalarAdapters.adapterFor(DefaultValues.emptyInstance).fromJson(jsonReader, customScalarAdapters);
        }

        // Checked before unboxing, so a missing key fails here rather than at the conversion to
        // long.
        AppUtils.requireNonNull(timestamp);

        long value = timestamp;

        return new TimestampData(value);
    }
}
