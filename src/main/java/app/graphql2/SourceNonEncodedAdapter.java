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
 * Maps an object with one required string field, sourceNonEncoded.
 */
public final class SourceNonEncodedAdapter implements ObjectAdapter {
    public static final SourceNonEncodedAdapter instance = new SourceNonEncodedAdapter();
    public static final List responseNames = j_2.y("sourceNonEncoded");

    @Override // apollo.adapter.ObjectAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // A repeated field keeps the last value, and any other name ends the scan.
        while (jsonReader.selectName(responseNames) == 0) {
            str = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // If the field was missing, str is still null when it is checked here.
        AppUtils.requireNonNull(str);
        return new SourceNonEncoded(str);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonResponseWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        SourceNonEncoded sourceNonEncoded = (SourceNonEncoded) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(sourceNonEncoded, "value");
        // The key written matches the one fromJson looks for, so output can be read back.
        jsonResponseWriter.name("sourceNonEncoded");
        Adapters.stringAdapter.toJson(jsonResponseWriter, customScalarAdapters, sourceNonEncoded.sourceNonEncoded);
    }
}
