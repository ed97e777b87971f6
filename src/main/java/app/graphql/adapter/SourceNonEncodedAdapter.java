/*
 * Converts a DarkImageAlt to and from a JSON object with the single string field
 * "sourceNonEncoded", using Apollo's StringAdapter. The shared instance is stateless, and toJson
 * and fromJson are symmetric, so a DarkImageAlt written by toJson reads back equal through
 * fromJson.
 */
package app.graphql.adapter;

import app.graphql.DarkImageAlt;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class SourceNonEncodedAdapter implements Adapter {

    public static final SourceNonEncodedAdapter INSTANCE = new SourceNonEncodedAdapter();

    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("sourceNonEncoded");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        // The cast comes before the checks, so a value of another type fails here, before any
        // parameter is checked.
        DarkImageAlt darkImage = (DarkImageAlt) value;

        AppUtils.checkParameterNotNull(jsonWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(darkImage, "value");

        // Only the field itself is written; the enclosing braces come from whoever calls toJson.
        jsonWriter.name("sourceNonEncoded");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, darkImage.sourceNonEncoded);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        String sourceNonEncoded = null;

        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // A repeated "sourceNonEncoded" overwrites the earlier string, and the loop ends at the
        // first selectName result other than 0.
        while (jsonReader.selectName(SourceNonEncodedAdapter.RESPONSE_NAMES) == 0) {
            sourceNonEncoded = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }

        // sourceNonEncoded is still null here only when the field was missing.
        AppUtils.requireNonNull(sourceNonEncoded);

        return new DarkImageAlt(sourceNonEncoded);
    }
}
