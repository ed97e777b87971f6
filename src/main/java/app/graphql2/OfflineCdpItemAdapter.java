/*
 * Converts an OfflineCdpItem to and from the members of a JSON object, using
 * MovieDetailsItemAdapter's AssetDto adapter wrapped in ObjectAdapter for the nested content
 * object. Reading loops over member names and stores the content object. When selectName yields no
 * listed index, it builds the item, and it fails if content never appeared. Writing emits only the
 * content member and leaves the enclosing braces to the caller.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter of one recommended item of offline content.
 * Reads and writes the fields only; the caller opens and closes the object (ObjectAdapter).
 */
public final class OfflineCdpItemAdapter implements Adapter<OfflineCdpItem> {
    /**
     * The adapter keeps no instance state, so one shared instance serves every call.
     */
    public static final OfflineCdpItemAdapter INSTANCE = new OfflineCdpItemAdapter();
    /** The same instance, under the name some callers use. */
    public static final OfflineCdpItemAdapter instance = INSTANCE;

    /**
     * A name's position in this list is its case number in fromJson, so "content" is 0.
     */
    public static final List<String> RESPONSE_NAMES = Arrays.asList("content");

    @Override
    public OfflineCdpItem fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Object content = null;
        // Runs once per matched member, so a repeated content member overwrites the earlier value.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: content = new ObjectAdapter(MovieDetailsItemAdapter.AssetDto.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
                default:
                    // content is required: an object that ends without it throws here rather than
                    // building an item with null content.
                    if (content == null) throw new IllegalStateException("OfflineCdpItem: content is missing");
                    return new OfflineCdpItem((AssetDto) content);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OfflineCdpItem value) {
        writer.name("content");
        new ObjectAdapter(MovieDetailsItemAdapter.AssetDto.INSTANCE, false).toJson(writer, customScalarAdapters, value.content);
    }
}
