/*
 * Converts a JSON object with one required string key, "sourceNonEncoded", to a SourceNonEncoded
 * and back. fromJson keeps reading while the next selected key is that one name. As a result, the
 * last value wins, and any other key or the end of the object stops the loop. toJson writes the
 * key followed by its string.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SourceNonEncodedAdapter implements Adapter {
    public static final SourceNonEncodedAdapter instance = new SourceNonEncodedAdapter();
    public static final List responseNames = CollectionsKt.listOf("sourceNonEncoded");

    @Override // apollo.adapter.ObjectAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // The list has a single entry, so only a result of 0 continues the loop.
        while (jsonReader.selectName(responseNames) == 0) {
            str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // If the key is absent, str is still null when it reaches this check, before construction.
        AppUtils.requireNonNull(str);
        return new SourceNonEncoded(str);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        SourceNonEncoded sourceNonEncoded = (SourceNonEncoded) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(sourceNonEncoded, "value");
        // The key written here must match the entry in responseNames so that fromJson can read
        // this output back.
        jsonResponseWriter.name("sourceNonEncoded");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, sourceNonEncoded.sourceNonEncoded);
    }
}
