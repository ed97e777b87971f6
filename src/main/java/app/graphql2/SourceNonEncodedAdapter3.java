package app.graphql2;

import java.util.List;
import app.util.AppUtils;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;

/**
 * Single-field adapter for SourceNonEncodedValue, and that field is required.
 */
public final class SourceNonEncodedAdapter3 implements ObjectAdapter {

    public static final SourceNonEncodedAdapter3 instance = new SourceNonEncodedAdapter3();
    public static final List sourceKeys = com.google.android.material.internal.j_2.y("sourceNonEncoded");

    @Override
    public final void a(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        SourceNonEncodedValue src = (SourceNonEncodedValue) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(src, "value");
        writer.name("sourceNonEncoded");
        Adapters.stringAdapter.a(writer, customScalarAdapters, src.sourceNonEncoded);
    }

    @Override
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String sourceNonEncoded = null;
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // Index 0 is the only known key. A repeated key keeps the last string, and any other index
        // ends the loop.
        while (reader.selectName(sourceKeys) == 0) {
            sourceNonEncoded = (String) Adapters.stringAdapter.b(reader, customScalarAdapters);
        }
        // A missing or null "sourceNonEncoded" fails here instead of producing a value with a null
        // source.
        AppUtils.requireNonNull(sourceNonEncoded);
        return new SourceNonEncodedValue(sourceNonEncoded);
    }
}
