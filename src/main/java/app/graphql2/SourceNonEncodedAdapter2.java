/*
 * Apollo adapter for an object with one required string field, sourceNonEncoded, mapped to and
 * from SourceNonEncoded.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.util.AppUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class SourceNonEncodedAdapter2 implements Adapter {
    public static final SourceNonEncodedAdapter2 INSTANCE = new SourceNonEncodedAdapter2();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("sourceNonEncoded");

    @Override // apollo.adapter.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String sourceNonEncoded = null;
        // selectName returns 0 only for sourceNonEncoded; the first other result ends the scan,
        // and the last value read is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            sourceNonEncoded = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The field can be missing from the object, leaving the local null, so it is checked
        // before the wrapper is built.
        AppUtils.requireNonNull(sourceNonEncoded);
        return new SourceNonEncoded(sourceNonEncoded);
    }

    @Override // apollo.adapter.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        SourceNonEncoded sourceNonEncoded = (SourceNonEncoded) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(sourceNonEncoded, "value");
        // The name is written before the value, and StringAdapter expects the stored string to be
        // present.
        writer.name("sourceNonEncoded");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, sourceNonEncoded.sourceNonEncoded);
    }
}
