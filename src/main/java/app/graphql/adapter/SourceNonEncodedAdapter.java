package app.graphql.adapter;

import app.graphql.DarkImageAlt;
import app.util.AppUtils;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;

import java.util.List;

/**
 * Reads and writes DarkImageAlt, whose only field is the required string "sourceNonEncoded".
 * SourceNonEncodedValueAdapter uses the same key for DarkImage.
 */
public final class SourceNonEncodedAdapter implements ObjectAdapter {

    public static final SourceNonEncodedAdapter INSTANCE = new SourceNonEncodedAdapter();

    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("sourceNonEncoded");

    @Override
    public final void toJson(JsonResponseWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        DarkImageAlt darkImage = (DarkImageAlt) value;

        AppUtils.checkParameterNotNull(jsonWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(darkImage, "value");

        jsonWriter.name("sourceNonEncoded");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, darkImage.sourceNonEncoded);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        String sourceNonEncoded = null;

        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // Only index 0 is read. Any other result ends the loop, and a repeated key keeps the last
        // value.
        while (jsonReader.selectName(SourceNonEncodedAdapter.RESPONSE_NAMES) == 0) {
            sourceNonEncoded = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
        }

        // Fails when the key never appeared.
        AppUtils.requireNonNull(sourceNonEncoded);

        return new DarkImageAlt(sourceNonEncoded);
    }
}
