/*
 * Turns a JSON object whose __typename sits beside the fields of a content item into an ItemSpec,
 * and writes one back. Reading first collects __typename. The reader is then rewound so that
 * ContentItem.parse can read the whole object. Writing emits __typename and then lets
 * ContentItem.write add the item's fields to the same open object, with no extra key or nesting.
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

public final class MetadataAdapter implements Adapter {
    public static final MetadataAdapter instance = new MetadataAdapter();
    public static final List responseNames = CollectionsKt.listOf("__typename");

    @Override // apollo.adapter.ObjectAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Any key other than __typename, or the end of the object, stops this scan, and the
        // remaining keys are left for ContentItem.parse.
        while (jsonReader.selectName(responseNames) == 0) {
            str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // Rewinding lets ContentItem.parse read the same object again from its start.
        jsonReader.rewind();
        ContentItemData fromJson = ContentItem.parse(jsonReader, customScalarAdapters);
        // The check comes after the parse, so a missing __typename is only seen after the item has
        // been read.
        AppUtils.requireNonNull(str);
        return new ItemSpec(str, fromJson);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        ItemSpec itemSpec = (ItemSpec) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(itemSpec, "value");
        jsonResponseWriter.name("__typename");
        // __typename is written first, and the item's fields then follow in the same object.
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, itemSpec.typename);
        List contentItemNames = ContentItem.typenameKeys;
        ContentItem.write(jsonResponseWriter, customScalarAdapters, itemSpec.item);
    }
}
