/*
 * Turns a content item's JSON object into a ContentWithMetadataItem and back. A first pass over
 * the object finds __typename, and only when that type matches MetadataItemString does a second
 * pass from the object's start read the fragment.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.AdapterContext;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.BooleanExpressions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Reads and writes {@link ContentWithMetadataItem}, the content of a {@link ContentBody}: its __typename, then, when
 * the type is a MetadataItemString, the MetadataItemFragment spread of the same object (read after a rewind, so the
 * reader must be buffered, as {@link ContentBodyAdapter}'s ObjectAdapter is).
 */
public final class ContentWithMetadataItemAdapter implements Adapter {
    /**
     * Holds no state, so a single shared instance serves every caller; the private constructor
     * prevents others.
     */
    public static final ContentWithMetadataItemAdapter instance = new ContentWithMetadataItemAdapter();
    public static final List responseNames = CollectionsKt.listOf("__typename");

    private ContentWithMetadataItemAdapter() {
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;
        // Reads names while each one is __typename. The first other name, or the object's end,
        // stops the loop and leaves the reader mid-object until the rewind below.
        while (reader.selectName(responseNames) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (typename == null) {
            // Without a __typename neither variant can be chosen, so parsing fails here instead of
            // building an item with a null type.
            throw new IllegalStateException("__typename was not found");
        }
        MetadataItemString onMetadataItemString = null;
        AdapterContext context = customScalarAdapters.getAdapterContext();
        // Is true only when the typename is one of the listed possible types, here just
        // MetadataItemString. Any other typename leaves onMetadataItemString null.
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("MetadataItemString"), context.variables(), typename, context, null)) {
            // Returns the reader to the object's first name, so the fragment adapter sees every
            // field, __typename included.
            reader.rewind();
            onMetadataItemString = new MetadataItemString(MetadataItemFragmentAdapter.fromJson(reader, customScalarAdapters));
        }
        return new ContentWithMetadataItem(typename, onMetadataItemString);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        ContentWithMetadataItem item = (ContentWithMetadataItem) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, item.typename);
        // The fragment's fields follow __typename in the same object. For a null fragment only
        // __typename is written, and the caller opens and closes the object.
        if (item.onMetadataItemString != null) {
            MetadataItemFragmentAdapter.toJson(writer, customScalarAdapters, item.onMetadataItemString.value);
        }
    }
}
