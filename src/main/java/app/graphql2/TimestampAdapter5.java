/*
 * Converts between JSON and TimestampValue, which holds a primitive long under the field
 * "timestamp". The value is read and written by the adapter customScalarAdapters returns for
 * DefaultValues.emptyInstance. The scalar's JSON form is therefore set by that registration rather
 * than in this class.
 */
package app.graphql2;

import java.util.List;
import app.util.AppUtils;
import app.content.model.DefaultValues;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class TimestampAdapter5 implements Adapter {

    public static final TimestampAdapter5 instance = new TimestampAdapter5();
    public static final List timestampKeys = kotlin.collections.CollectionsKt.listOf("timestamp");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        TimestampValue timestamp = (TimestampValue) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(timestamp, "value");
        writer.name("timestamp");
        // The long is boxed with Long.valueOf because the scalar adapter's toJson takes an Object.
        customScalarAdapters.responseAdapterFor(DefaultValues.emptyInstance).toJson(writer, customScalarAdapters, Long.valueOf(timestamp.value));
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Long timestamp = null;

        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        while (reader.selectName(timestampKeys) == 0) {
            // The result is cast to Long, so the registered adapter must yield a Long or a
            // ClassCastException follows.
            timestamp = (Long) customScalarAdapters.responseAdapterFor(DefaultValues.emptyInstance).fromJson(reader, customScalarAdapters);
        }

        // The field is required: requireNonNull sees null if it never appeared, and the next line
        // unboxes the value to a primitive long.
        AppUtils.requireNonNull(timestamp);
        long value = timestamp;
        return new TimestampValue(value);
    }
}
