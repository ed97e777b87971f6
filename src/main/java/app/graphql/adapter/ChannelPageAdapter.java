/*
 * Serialises a ChannelPage as a JSON object holding a "pageInfo" object, handled by
 * PageInfoAdapter3, and a "channelItems" array whose elements go through ChannelItemAdapter.
 * ChannelsAdapter nests this object under its "channels" field, so these adapters form one tree
 * from the channel list down to single items. Both fields are required: writing rejects a null
 * item list, and reading throws if either field never appears.
 */
package app.graphql.adapter;

import app.graphql.ChannelPage;
import app.graphql.PageInfo2;

import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class ChannelPageAdapter implements Adapter {
    public static final ChannelPageAdapter INSTANCE = new ChannelPageAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"pageInfo", "channelItems"});

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        ChannelPage channelPage = (ChannelPage) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelPage, "value");
        jsonResponseWriter.name("pageInfo");
        Adapter pageInfoAdapter = PageInfoAdapter3.INSTANCE;
        Adapter scalarAdapters = Adapters.StringAdapter;
        // These calls open and close the nested "pageInfo" object around the fields
        // PageInfoAdapter3 writes, the same framing ObjectAdapter supplies on the read path.
        jsonResponseWriter.beginObject();
        pageInfoAdapter.toJson(jsonResponseWriter, customScalarAdapters, channelPage.pageInfo);
        jsonResponseWriter.endObject();
        jsonResponseWriter.name("channelItems");
        ChannelItemAdapter channelItemAdapter = ChannelItemAdapter.INSTANCE;
        Adapter nullableAdapter = new ObjectAdapter(channelItemAdapter, false);
        List list = channelPage.channelItems;
        // Checks that the item list itself is non-null; each element is then written as its own
        // object by the ObjectAdapter, in list order.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "value");
        jsonResponseWriter.beginArray();
        for (Object write : list) {
            nullableAdapter.toJson(jsonResponseWriter, customScalarAdapters, write);
        }
        jsonResponseWriter.endArray();
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        PageInfo2 pageInfo = null;
        ArrayList arrayList = null;
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                // Any index other than 0 or 1 ends the object; the checks then throw
                // NullPointerException if "pageInfo" or "channelItems" never appeared.
                if (selectName != 1) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(pageInfo);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(arrayList);
                    return new ChannelPage(pageInfo, arrayList);
                }
                ChannelItemAdapter channelItemAdapter = ChannelItemAdapter.INSTANCE;
                Adapter scalarAdapters = Adapters.StringAdapter;
                Adapter nullableAdapter = new ObjectAdapter(channelItemAdapter, false);
                // A fresh list is built from the JSON array element by element. An empty array
                // therefore gives an empty, non-null list, and a repeated "channelItems" key
                // replaces the earlier list.
                reader.beginArray();
                ArrayList arrayList2 = new ArrayList();
                while (reader.hasNext()) {
                    arrayList2.add(nullableAdapter.fromJson(reader, customScalarAdapters));
                }
                reader.endArray();
                arrayList = arrayList2;
            } else {
                PageInfoAdapter3 pageInfoAdapter = PageInfoAdapter3.INSTANCE;
                Adapter scalarAdapters2 = Adapters.StringAdapter;
                // The false flag reads the nested object straight from the stream, without the
                // buffering that a rewind would need.
                pageInfo = (PageInfo2) new ObjectAdapter(pageInfoAdapter, false).fromJson(reader, customScalarAdapters);
            }
        }
    }
}
