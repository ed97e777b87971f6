package app.graphql.adapter;

import app.graphql.EndTime;
import app.graphql.type.TimestampType;
import app.util.AppUtils;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;

import java.util.List;

/**
 * Maps an EndTime to and from an object with one "timestamp" field. The value goes through the
 * custom scalar adapter registered for TimestampType.type and is cast to Long.
 */
public final class TimestampAdapter implements ObjectAdapter {

    public static final TimestampAdapter INSTANCE = new TimestampAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("timestamp");

    @Override
    public final void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        EndTime endTime = (EndTime) obj;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(endTime, "value");
        writer.name("timestamp");
        customScalarAdapters.adapterFor(TimestampType.type).toJson(writer, customScalarAdapters, endTime.timestamp);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Long timestamp = null;
        // A repeated "timestamp" key overwrites the earlier value. The first result other than 0
        // ends the loop.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            timestamp = (Long) customScalarAdapters.adapterFor(TimestampType.type).fromJson(jsonReader, customScalarAdapters);
        }
        // The field is required and is checked here before it is unboxed to a long.
        AppUtils.requireNonNull(timestamp);
        long longValue = timestamp.longValue();
        return new EndTime(longValue);
    }
}
