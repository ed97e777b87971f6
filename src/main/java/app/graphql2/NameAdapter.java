package app.graphql2;

import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import app.util.AppUtils;
import json.JsonReader;
import json.JsonResponseWriter;
import java.util.List;

/**
 * Maps a single required "name" string to NamedValue.
 */
public final class NameAdapter implements ObjectAdapter {
    public static final NameAdapter INSTANCE = new NameAdapter();
    public static final List fieldNames = com.google.android.material.internal.ListFactory.listOf("name");

    @Override
    public void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        NamedValue nameValue = (NamedValue) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(nameValue, "value");
        writer.name("name");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, nameValue.name);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String name = null;
        // The loop runs while the next key is "name", so a repeated key keeps the last value.
        while (reader.selectName(fieldNames) == 0) {
            name = (String) Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing "name" fails here instead of building a NamedValue with a null name.
        AppUtils.requireNonNull(name);
        return new NamedValue(name);
    }
}
