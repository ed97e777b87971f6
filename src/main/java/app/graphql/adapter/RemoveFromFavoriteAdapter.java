/*
 * Handles the data of the removeFromFavoriteChannelList result: a JSON object with one required
 * field of that name, whose nested object goes through RemoveFromChannelListResultAdapter. Both
 * directions buffer the nested object. fromJson does so through a buffering ObjectAdapter, and
 * toJson through an explicit MapJsonWriter unless the target writer is already one.
 */
package app.graphql.adapter;

import app.graphql.RemoveFromFavoriteChannelList;
import app.graphql.RemoveFromFavoriteChannelListData;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class RemoveFromFavoriteAdapter implements Adapter {
    public static final RemoveFromFavoriteAdapter INSTANCE = new RemoveFromFavoriteAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("removeFromFavoriteChannelList");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        RemoveFromFavoriteChannelListData removeFromFavoriteChannelListData = (RemoveFromFavoriteChannelListData) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(removeFromFavoriteChannelListData, "value");
        jsonResponseWriter.name("removeFromFavoriteChannelList");
        Adapter objectAdapter = RemoveFromChannelListResultAdapter.instance;
        Adapter scalarAdapters = Adapters.StringAdapter;
        // A MapJsonWriter already builds values in memory, so the nested object can be written
        // into it directly without a second buffer.
        boolean z = jsonResponseWriter instanceof MapJsonWriter;
        RemoveFromFavoriteChannelList removeFromFavoriteChannelList = removeFromFavoriteChannelListData.removeFromFavoriteChannelList;
        if (z) {
            jsonResponseWriter.beginObject();
            objectAdapter.toJson(jsonResponseWriter, customScalarAdapters, removeFromFavoriteChannelList);
            jsonResponseWriter.endObject();
            return;
        }
        // Buffer the object first, then copy the result into the target writer
        MapJsonWriter bufferedResponseWriter = new MapJsonWriter();
        bufferedResponseWriter.beginObject();
        objectAdapter.toJson(bufferedResponseWriter, customScalarAdapters, removeFromFavoriteChannelList);
        bufferedResponseWriter.endObject();
        // After a complete beginObject and endObject pair, root holds the finished map; the check
        // stops a null from reaching the copy below.
        Object result = bufferedResponseWriter.root();
        kotlin.jvm.internal.Intrinsics.checkNotNull(result);
        helper.JsonWriting.writeAny(jsonResponseWriter, result);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RemoveFromFavoriteChannelList removeFromFavoriteChannelList = null;
        // Keeps the last value for a repeated key; any index other than 0 ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            RemoveFromChannelListResultAdapter removeFromChannelListResultAdapter = RemoveFromChannelListResultAdapter.instance;
            Adapter scalarAdapters = Adapters.StringAdapter;
            // The true flag buffers the nested object before RemoveFromChannelListResultAdapter
            // reads it, so that adapter can rewind within it.
            removeFromFavoriteChannelList = (RemoveFromFavoriteChannelList) new ObjectAdapter(removeFromChannelListResultAdapter, true).fromJson(reader, customScalarAdapters);
        }
        // A response missing the field leaves the local null, so this throws NullPointerException
        // instead of building empty data.
        kotlin.jvm.internal.Intrinsics.checkNotNull(removeFromFavoriteChannelList);
        return new RemoveFromFavoriteChannelListData(removeFromFavoriteChannelList);
    }
}
