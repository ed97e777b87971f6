package app.graphql2;

import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import app.util.AppUtils;
import json.JsonReader;
import json.JsonResponseWriter;
import java.util.List;

/**
 * Maps Price2 with one required "readable" string, and only this key is read.
 */
public final class ReadableAdapter implements ObjectAdapter {
    public static final ReadableAdapter INSTANCE = new ReadableAdapter();
    public static final List fieldNames = com.google.android.material.internal.ListFactory.listOf("readable");

    @Override
    public void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Price2 price = (Price2) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(price, "value");
        writer.name("readable");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, price.readable);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String readable = null;
        // Reads "readable" as long as selectName returns 0, so a repeated key keeps the last
        // value.
        while (reader.selectName(fieldNames) == 0) {
            readable = (String) Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing "readable" fails here rather than producing a Price2 with a null string.
        AppUtils.requireNonNull(readable);
        return new Price2(readable);
    }
}
