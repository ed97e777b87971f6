/*
 * Converts an object that holds only a required __typename string. toJson emits the field into an
 * object that is already open, and fromJson rebuilds the object from that single field.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import model.TypenameData;

import java.util.List;
import java.util.Objects;

public final class TypenameDataAdapter implements Adapter {
    public static final TypenameDataAdapter INSTANCE = new TypenameDataAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        TypenameData typenameData = (TypenameData) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, typenameData.__typename);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;
        // Loops while index 0 comes back; a repeated __typename keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // If __typename never appeared, the read throws NullPointerException instead of returning
        // an object.
        Objects.requireNonNull(typename);
        return new TypenameData(typename);
    }
}
