/*
 * Converts between JSON and SourceNonEncodedValue, an object with one required string field
 * "sourceNonEncoded". fromJson collects the string through StringAdapter and checks it was present
 * before building the value. toJson writes the name and string into an object the caller has
 * opened. A single shared instance serves all callers.
 */
package app.graphql2;

import java.util.List;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class SourceNonEncodedAdapter3 implements Adapter {

    public static final SourceNonEncodedAdapter3 instance = new SourceNonEncodedAdapter3();
    public static final List sourceKeys = kotlin.collections.CollectionsKt.listOf("sourceNonEncoded");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        SourceNonEncodedValue src = (SourceNonEncodedValue) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(src, "value");
        // Only the field name and its string are emitted; the enclosing object's braces belong to
        // the caller.
        writer.name("sourceNonEncoded");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, src.sourceNonEncoded);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String sourceNonEncoded = null;
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // Reads the string at index 0, and any other selectName result ends the loop. A duplicate
        // key keeps the last string.
        while (reader.selectName(sourceKeys) == 0) {
            sourceNonEncoded = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The field is required: null reaches requireNonNull when the key never appeared, before
        // construction.
        AppUtils.requireNonNull(sourceNonEncoded);
        return new SourceNonEncodedValue(sourceNonEncoded);
    }
}
