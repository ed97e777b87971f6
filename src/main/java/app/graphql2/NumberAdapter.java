package app.graphql2;

import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import app.util.AppUtils;
import json.JsonReader;
import json.JsonResponseWriter;
import java.util.List;

/**
 * Maps NumberEntry with one required integer "number".
 */
public final class NumberAdapter implements ObjectAdapter {
    public static final NumberAdapter INSTANCE = new NumberAdapter();
    public static final List fieldNames = com.google.android.material.internal.ListFactory.listOf("number");

    @Override
    public void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        NumberEntry numberValue = (NumberEntry) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(numberValue, "value");
        writer.name("number");
        Adapters.intAdapter.toJson(writer, customScalarAdapters, numberValue.number);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Integer number = null;
        // Repeated "number" keys overwrite, and the loop ends when selectName returns anything but
        // 0.
        while (reader.selectName(fieldNames) == 0) {
            number = (Integer) Adapters.intAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing number fails here, before unboxing into the int passed to NumberEntry.
        AppUtils.requireNonNull(number);
        int numberValue = number;
        return new NumberEntry(numberValue);
    }
}
