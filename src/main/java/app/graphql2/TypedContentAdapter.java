/*
 * Apollo adapter for a content object that carries __typename plus the fields of a content item
 * fragment. fromJson first scans for __typename, rewinds to the start of the object, lets
 * ContentItem.parse read the fragment from there, and then pairs both in TypedContent. toJson
 * writes __typename and then hands the same open object to ContentItem.write for the fragment
 * fields.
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

public final class TypedContentAdapter implements Adapter {
    public static final TypedContentAdapter INSTANCE = new TypedContentAdapter();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override // apollo.adapter.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        while (true) {
            // Only one name is listed, so any result other than 0 means the object has no further
            // __typename field.
            if (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // Go back to the start of the object so the fragment reads all of its fields
                reader.rewind();
                ContentItemData contentItem = ContentItem.parse(reader, customScalarAdapters);
                // Checked after ContentItem.parse, so an object without __typename fails
                // only after the content item has been read.
                AppUtils.requireNonNull(typename);
                return new TypedContent(typename, contentItem);
            }
        }
    }

    @Override // apollo.adapter.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        TypedContent typedContent = (TypedContent) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(typedContent, "value");

        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, typedContent.typename);

        List responseNames = ContentItem.typenameKeys;
        // Written into the object opened by the caller, so the fragment fields sit beside
        // __typename.
        ContentItem.write(writer, customScalarAdapters, typedContent.contentItem);
    }
}
