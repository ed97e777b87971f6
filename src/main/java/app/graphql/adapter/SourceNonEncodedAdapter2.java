package app.graphql.adapter;

import app.graphql.SourceNonEncoded;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;
import app.util.AppUtils;

import java.util.List;

/**
 * Maps SourceNonEncoded, which has a single required string field.
 */
public final class SourceNonEncodedAdapter2 implements ObjectAdapter {
    public static final SourceNonEncodedAdapter2 INSTANCE = new SourceNonEncodedAdapter2();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("sourceNonEncoded");

    @Override
    public final void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        SourceNonEncoded sourceNonEncoded = (SourceNonEncoded) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(sourceNonEncoded, "value");
        writer.name("sourceNonEncoded");
        Adapters.STRING.write(writer, customScalarAdapters, sourceNonEncoded.sourceNonEncoded);
    }

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String sourceNonEncoded = null;
        // A repeated key keeps the last value, and any other name ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            sourceNonEncoded = (String) Adapters.STRING.read(reader, customScalarAdapters);
        }
        // A missing sourceNonEncoded is rejected here, so this adapter never builds one with a
        // null string.
        AppUtils.requireNonNull(sourceNonEncoded);
        return new SourceNonEncoded(sourceNonEncoded);
    }
}
