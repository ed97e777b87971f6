/*
 * Reads and writes a TimestampData as an object with one required "timestamp" field whose value is
 * a custom scalar. The scalar's adapter is not fixed here. Both directions look it up from the
 * supplied CustomScalarAdapters with DefaultValues.emptyInstance as the key, so the registered
 * adapter decides the JSON form.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.util.AppUtils;
import app.content.model.DefaultValues;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;

public final class TimestampAdapter2 implements Adapter {
    public static final TimestampAdapter2 INSTANCE = new TimestampAdapter2();
    public static final List fieldNames = kotlin.collections.CollectionsKt.listOf("timestamp");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        TimestampData timestampValue = (TimestampData) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(timestampValue, "value");
        writer.name("timestamp");
        customScalarAdapters.responseAdapterFor(DefaultValues.emptyInstance).toJson(writer, customScalarAdapters, timestampValue.timestamp);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Long timestamp = null;
        while (reader.selectName(fieldNames) == 0) {
            // The looked-up adapter's result is cast to Long, so whichever adapter is registered
            // must produce a Long for this field. A repeated key keeps the last value.
            timestamp = (Long) customScalarAdapters.responseAdapterFor(DefaultValues.emptyInstance).fromJson(reader, customScalarAdapters);
        }
        // Checked before unboxing to long, since a missing "timestamp" key leaves the value null.
        AppUtils.requireNonNull(timestamp);
        long timestampValue = timestamp;
        return new TimestampData(timestampValue);
    }
}
