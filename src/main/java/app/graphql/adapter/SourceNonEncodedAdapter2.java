/*
 * Converts a SourceNonEncoded, an object with one required string field "sourceNonEncoded", to and
 * from JSON. CardContentAdapter uses it for the optional image of a Focus, so any null handling
 * for the whole object happens in that caller's NullableAdapter, not here.
 */
package app.graphql.adapter;

import app.graphql.SourceNonEncoded;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;

import java.util.List;

public final class SourceNonEncodedAdapter2 implements Adapter {
    public static final SourceNonEncodedAdapter2 INSTANCE = new SourceNonEncodedAdapter2();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("sourceNonEncoded");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        SourceNonEncoded sourceNonEncoded = (SourceNonEncoded) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(sourceNonEncoded, "value");
        writer.name("sourceNonEncoded");
        // The string goes through the non-nullable adapter, so this object always carries a value
        // for the field.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, sourceNonEncoded.sourceNonEncoded);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String sourceNonEncoded = null;
        // Keeps the last "sourceNonEncoded" entry seen and stops at the first index other than 0.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            sourceNonEncoded = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing field leaves the string null when it reaches this check, before the object is
        // built.
        AppUtils.requireNonNull(sourceNonEncoded);
        return new SourceNonEncoded(sourceNonEncoded);
    }
}
