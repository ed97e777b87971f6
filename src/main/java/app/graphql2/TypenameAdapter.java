package app.graphql2;

import java.util.List;
import app.util.AppUtils;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;

/**
 * Adapter for MetadataItem, made of __typename plus the fields of MetadataItemFragment in one flat
 * object.
 */
public final class TypenameAdapter implements ObjectAdapter {

    public static final TypenameAdapter	instance = new TypenameAdapter();
    public static final List typenameKeys = com.google.android.material.internal.j_2.y(
            "__typename");

    @Override
    public final void a(JsonResponseWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        MetadataItem item = (MetadataItem) value;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(item, "value");
        jsonResponseWriter.name("__typename");
        Adapters.stringAdapter.a(jsonResponseWriter, customScalarAdapters, item.typename);
        // The fragment writes its fields next to __typename rather than under a nested key.
        MetadataItemFragmentAdapter.write(jsonResponseWriter, customScalarAdapters, item.metadataItemFragment);
    }

    @Override
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        while (reader.selectName(typenameKeys) == 0) {
            typename = (String) Adapters.stringAdapter.b(reader, customScalarAdapters);
        }

        // The fragment parser needs the whole object, including keys the __typename pass already
        // read past.
        reader.rewind();
        MetadataItemFragment fragment = MetadataItemFragmentAdapter.parse(reader, customScalarAdapters);
        // This check runs only after the fragment parse, so a missing __typename fails after that
        // parse has run.
        AppUtils.requireNonNull(typename);
        return new MetadataItem(typename, fragment);
    }
}
