/*
 * Maps an object holding one timestamp field to and from EndTime. The timestamp value is encoded
 * and decoded by whatever adapter customScalarAdapters has registered for TimestampType, so its
 * JSON form is set by that registration, not here.
 */
package app.graphql.adapter;

import app.graphql.EndTime;
import app.graphql.type.TimestampType;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class TimestampAdapter implements Adapter {

    public static final TimestampAdapter INSTANCE = new TimestampAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("timestamp");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        EndTime endTime = (EndTime) obj;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(endTime, "value");
        writer.name("timestamp");
        // The custom scalar adapter is looked up on each call rather than kept in a field.
        customScalarAdapters.responseAdapterFor(TimestampType.type).toJson(writer, customScalarAdapters, endTime.timestamp);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Long timestamp = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            // The registered adapter's result is cast to Long. A timestamp key that never appears
            // leaves null, which is checked before unboxing to long.
            timestamp = (Long) customScalarAdapters.responseAdapterFor(TimestampType.type).fromJson(jsonReader, customScalarAdapters);
        }
        AppUtils.requireNonNull(timestamp);
        long longValue = timestamp.longValue();
        return new EndTime(longValue);
    }
}
