package app.graphql2;

import java.util.List;
import app.util.AppUtils;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;

public final class ReadableAdapter2 implements ObjectAdapter {

    public static final ReadableAdapter2 instance = new ReadableAdapter2();
    public static final List readableKeys = com.google.android.material.internal.j_2.y("readable");

    @Override
    public final void a(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        ReadableValue readable = (ReadableValue) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(readable, "value");
        writer.name("readable");
        Adapters.stringAdapter.a(writer, customScalarAdapters, readable.readable);
    }

    @Override
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String readable = null;
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // Only "readable" is known. Any other index ends the loop, and a repeat keeps the last
        // value.
        while (reader.selectName(readableKeys) == 0) {
            readable = (String) Adapters.stringAdapter.b(reader, customScalarAdapters);
        }
        // The field is required. Absence or an explicit null fails here rather than building a
        // ReadableValue with null.
        AppUtils.requireNonNull(readable);
        return new ReadableValue(readable);
    }
}
