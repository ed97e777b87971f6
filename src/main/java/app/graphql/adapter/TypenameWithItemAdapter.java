/*
 * Apollo adapter for TypenameWithItem, which pairs a GraphQL __typename with a
 * MetadataItemFragment stored in the same JSON object rather than under its own key. fromJson
 * makes two passes over one object: a name loop for __typename, then a rewind so
 * MetadataItemFragmentAdapter can read its fields from the top. toJson mirrors this by writing
 * __typename and then the fragment's fields into the current object.
 */
package app.graphql.adapter;

import app.graphql.TypenameWithItem;
import app.graphql2.MetadataItemFragment;
import app.graphql2.MetadataItemFragmentAdapter;
import app.util.AppUtils;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TypenameWithItemAdapter implements Adapter {
    public static final TypenameWithItemAdapter INSTANCE = new TypenameWithItemAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        TypenameWithItem typenameWithItem = (TypenameWithItem) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(typenameWithItem, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, typenameWithItem.typename);
        List list = MetadataItemFragmentAdapter.RESPONSE_NAMES;
        // No name or braces are written for the fragment, so its fields sit beside __typename,
        // matching what fromJson reads.
        MetadataItemFragmentAdapter.writeValue(jsonResponseWriter, customScalarAdapters, typenameWithItem.fragment);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // The fragment is read again from the start of the same object.
        jsonReader.rewind();
        // Rewinding needs a reader that can return to the object's start, such as one buffered by
        // an enclosing ObjectAdapter.
        MetadataItemFragment read = MetadataItemFragmentAdapter.readValue(jsonReader, customScalarAdapters);
        // The typename check comes after the fragment read, so a missing __typename is reported
        // only then.
        AppUtils.requireNonNull(typename);
        return new TypenameWithItem(typename, read);
    }
}
