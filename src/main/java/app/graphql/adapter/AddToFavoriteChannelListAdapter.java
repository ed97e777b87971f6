/*
 * Reads and writes the response data object whose single field, addToFavoriteChannelList, holds
 * the polymorphic result handled by AddToChannelListResultAdapter. That adapter rewinds its
 * reader, so reading goes through an ObjectAdapter with buffering on. Writing buffers the nested
 * object in a MapJsonWriter unless the target writer already is one.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.graphql.AddToFavoriteChannelList;
import app.graphql.AddToFavoriteChannelListData;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AddToFavoriteChannelListAdapter implements Adapter {
    public static final AddToFavoriteChannelListAdapter INSTANCE = new AddToFavoriteChannelListAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("addToFavoriteChannelList");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        AddToFavoriteChannelListData addToFavoriteChannelListData = (AddToFavoriteChannelListData) obj;
        Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(addToFavoriteChannelListData, "value");
        jsonResponseWriter.name("addToFavoriteChannelList");
        Adapter addToChannelListResultAdapter = AddToChannelListResultAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        // A MapJsonWriter already builds an in-memory map, so the nested object can be written
        // straight into it without an extra buffer, and the method returns early.
        if (jsonResponseWriter instanceof MapJsonWriter) {
            jsonResponseWriter.beginObject();
            addToChannelListResultAdapter.toJson(jsonResponseWriter, customScalarAdapters, addToFavoriteChannelListData.addToFavoriteChannelList);
            jsonResponseWriter.endObject();
            return;
        }
        // Any other writer gets the nested object built as a map first and then copied out with
        // writeAny, so the result adapter always writes into a MapJsonWriter.
        MapJsonWriter bufferedResponseWriter = new MapJsonWriter();
        bufferedResponseWriter.beginObject();
        addToChannelListResultAdapter.toJson(bufferedResponseWriter, customScalarAdapters, addToFavoriteChannelListData.addToFavoriteChannelList);
        bufferedResponseWriter.endObject();
        Object result = bufferedResponseWriter.root();
        Intrinsics.checkNotNull(result);
        helper.JsonWriting.writeAny(jsonResponseWriter, result);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AddToFavoriteChannelList addToFavoriteChannelList = null;
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            Adapter stringAdapter = Adapters.StringAdapter;
            // The true flag makes ObjectAdapter buffer the object so the result adapter's rewind
            // calls work; if the field name repeats, the last parsed value replaces the earlier
            // one.
            addToFavoriteChannelList = (AddToFavoriteChannelList) new ObjectAdapter(AddToChannelListResultAdapter.INSTANCE, true).fromJson(jsonReader, customScalarAdapters);
        }
        // The field is required: if addToFavoriteChannelList never appeared, the value is still
        // null and this check throws instead of building data with a null result.
        Intrinsics.checkNotNull(addToFavoriteChannelList);
        return new AddToFavoriteChannelListData(addToFavoriteChannelList);
    }
}
