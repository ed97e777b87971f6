package app.graphql2;

import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import app.util.AppUtils;
import json.JsonReader;
import json.JsonResponseWriter;
import java.util.List;

/**
 * Maps TypenameItem as "__typename" plus an ImageSet. The ImageSet fields sit inline in the same
 * JSON object and are written without a key of their own.
 */
public final class TypenameItemAdapter implements ObjectAdapter {
    public static final TypenameItemAdapter INSTANCE = new TypenameItemAdapter();
    public static final List fieldNames = com.google.android.material.internal.ListFactory.listOf("__typename");

    @Override
    public void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        TypenameItem typenameItem = (TypenameItem) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(typenameItem, "value");
        writer.name("__typename");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, typenameItem.typename);
        List fragmentFieldNames = ImageSetFragmentAdapter.fieldNames;
        ImageSetFragmentAdapter.write(writer, customScalarAdapters, typenameItem.imageSet);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // Only "__typename" is read in this loop. The first other key ends it, and a repeated
        // typename keeps the last value.
        while (reader.selectName(fieldNames) == 0) {
            typename = (String) Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
        }
        reader.skipValue();
        ImageSet imageSet = ImageSetFragmentAdapter.read(reader, customScalarAdapters);
        // Checked after ImageSet is read, so a missing typename surfaces only after the fragment
        // parse.
        AppUtils.requireNonNull(typename);
        return new TypenameItem(typename, imageSet);
    }
}
