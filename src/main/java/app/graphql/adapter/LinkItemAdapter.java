/*
 * Converts Item2, an object with a string "name" and a nested "link3" object whose contents
 * ThumbnailAdapter handles. Writing emits name and then link3, either directly or, for writers
 * that are not a MapJsonWriter, by first building the nested object in a separate MapJsonWriter
 * and copying the result. Reading maps selectName indexes back to the two fields and wraps
 * ThumbnailAdapter in a buffered ObjectAdapter, because ThumbnailAdapter rewinds the reader.
 */
package app.graphql.adapter;

import app.graphql.Item2;
import app.graphql.Link2;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import helper.JsonWriting;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import java.util.List;

public final class LinkItemAdapter implements Adapter {
    public static final LinkItemAdapter INSTANCE = new LinkItemAdapter();
    /**
     * Index 0 is "name" and index 1 is "link3", and fromJson relies on this order.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"name", "link3"});

    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Item2 item = (Item2) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(item, "value");
        jsonResponseWriter.name("name");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, item.name);
        jsonResponseWriter.name("link3");
        Adapter adapter = ThumbnailAdapter.INSTANCE;
        Link2 link3 = item.link3;
        // Writers other than the buffered one receive the object as a finished value
        if (!(jsonResponseWriter instanceof MapJsonWriter)) {
            // The buffer opens and closes its own object around ThumbnailAdapter, whose toJson
            // writes only field names and values.
            MapJsonWriter bufferedResponseWriter = new MapJsonWriter();
            bufferedResponseWriter.beginObject();
            adapter.toJson(bufferedResponseWriter, customScalarAdapters, link3);
            bufferedResponseWriter.endObject();
            // root() holds the finished link3 value, with __typename and the LinkFragment fields,
            // which JsonWriting.writeAny then writes as the value of "link3".
            Object result = bufferedResponseWriter.root();
            AppUtils.requireNonNull(result);
            JsonWriting.writeAny(jsonResponseWriter, result);
            // Returning here stops the direct path below from writing the nested object a second
            // time.
            return;
        }
        // A MapJsonWriter receives the nested object directly, with the braces opened and closed
        // here around ThumbnailAdapter.
        jsonResponseWriter.beginObject();
        adapter.toJson(jsonResponseWriter, customScalarAdapters, link3);
        jsonResponseWriter.endObject();
    }

    @Override // apollo.adapter.ObjectAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        Link2 link2 = null;
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    // Only link2 is checked. The name goes into Item2 as read, which is null when
                    // the object has no "name" field.
                    String str2 = str;
                    AppUtils.requireNonNull(link2);
                    return new Item2(str2, link2);
                }
                // A new buffered wrapper is built for each "link3" occurrence; the buffering lets
                // ThumbnailAdapter rewind within the nested object.
                link2 = (Link2) new ObjectAdapter(ThumbnailAdapter.INSTANCE, true).fromJson(jsonReader, customScalarAdapters);
            } else {
                str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
