package app.graphql2;

import java.util.List;
import app.util.AppUtils;
import app.content.model.DefaultValues;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;

public final class TimestampAdapter5 implements ObjectAdapter {

    public static final TimestampAdapter5 instance = new TimestampAdapter5();
    public static final List timestampKeys = com.google.android.material.internal.j_2.y("timestamp");

    @Override
    public final void a(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        TimestampValue timestamp = (TimestampValue) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(timestamp, "value");
        writer.name("timestamp");
        // The primitive long is boxed because the scalar adapter takes an Object value.
        customScalarAdapters.adapter(DefaultValues.emptyInstance).a(writer, customScalarAdapters, Long.valueOf(timestamp.value));
    }

    @Override
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Long timestamp = null;

        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // The timestamp is read through the custom scalar adapter looked up from
        // customScalarAdapters, not a built-in one. A repeated key keeps the last value.
        while (reader.selectName(timestampKeys) == 0) {
            timestamp = (Long) customScalarAdapters.adapter(DefaultValues.emptyInstance).b(reader, customScalarAdapters);
        }

        // Required, because the value is unboxed to long next and a null must be rejected first.
        AppUtils.requireNonNull(timestamp);
        long value = timestamp;
        return new TimestampValue(value);
    }
}
