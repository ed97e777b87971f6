/*
 * Converts a TypedUnionValue, which is a "__typename" string plus a ChannelPlayback handled by
 * app.graphql2.UnionFieldAdapter, to and from JSON. toJson writes the type name and then lets
 * UnionFieldAdapter add its fields to the same object. fromJson reads the object twice: first a
 * scan for "__typename", then a second pass from the start by UnionFieldAdapter.read, which relies
 * on the reader's rewind.
 */
package app.graphql.adapter;

import app.graphql.TypedUnionValue;
import app.graphql2.ChannelPlayback;
import app.graphql2.UnionFieldAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class TypedUnionAdapter implements Adapter {

    public static final TypedUnionAdapter INSTANCE = new TypedUnionAdapter();

    /**
     * Only "__typename" is matched in the first pass; the union's own fields are picked up later
     * by UnionFieldAdapter.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        TypedUnionValue typedUnionValue = (TypedUnionValue) value;

        AppUtils.checkParameterNotNull(jsonWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(typedUnionValue, "value");

        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, typedUnionValue.typename);

        // No field name is written for the union part, so its fields sit beside "__typename" in
        // the same object.
        UnionFieldAdapter.write(jsonWriter, customScalarAdapters, typedUnionValue.union);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;

        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // The loop ends when selectName returns anything but 0, so only "__typename" is taken in
        // this pass, and a repeated one keeps the last string.
        while (jsonReader.selectName(TypedUnionAdapter.RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }

        // the fragment adapter reads the same object again from its start
        jsonReader.rewind();
        ChannelPlayback union = UnionFieldAdapter.read(jsonReader, customScalarAdapters);

        // typename is checked only after UnionFieldAdapter.read has run, so a missing "__typename"
        // is noticed after the fragment has already been read.
        AppUtils.requireNonNull(typename);

        return new TypedUnionValue(typename, union);
    }
}
