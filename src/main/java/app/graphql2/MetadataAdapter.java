package app.graphql2;

import json.JsonReader;
import json.JsonResponseWriter;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import app.util.AppUtils;

import com.google.android.material.internal.j_2;

import java.util.List;

/**
 * Reads an object in which __typename sits beside the ContentItem fields, all in one JSON object.
 */
public final class MetadataAdapter implements ObjectAdapter {
    public static final MetadataAdapter instance = new MetadataAdapter();
    public static final List responseNames = j_2.y("__typename");

    @Override // apollo.adapter.ObjectAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Only __typename is picked up here. A repeated name keeps the last value, and any other
        // result ends the scan.
        while (jsonReader.selectName(responseNames) == 0) {
            str = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // Rewinding lets ContentItemAdapter read the same object again from its start.
        jsonReader.rewind();
        ContentItem fromJson = ContentItemAdapter.fromJson(jsonReader, customScalarAdapters);
        // If __typename was missing, str is still null when it is checked here.
        AppUtils.requireNonNull(str);
        return new ItemSpec(str, fromJson);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonResponseWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        ItemSpec itemSpec = (ItemSpec) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(itemSpec, "value");
        // The typename and the ContentItem fields go into the same object, with no wrapper name
        // between them.
        jsonResponseWriter.name("__typename");
        Adapters.stringAdapter.toJson(jsonResponseWriter, customScalarAdapters, itemSpec.typename);
        List contentItemNames = ContentItemAdapter.responseNames;
        ContentItemAdapter.toJson(jsonResponseWriter, customScalarAdapters, itemSpec.item);
    }
}
