/*
 * Converts between JSON and ChannelPageItems. Each item goes to TypenameChannelItemAdapter and the
 * page info to PageInfoAdapter2, each wrapped in an ObjectAdapter that opens and closes its
 * object. toJson writes names only, so whoever calls it opens the enclosing object.
 */
package app.graphql.adapter;

import app.graphql.ChannelPageInfo;
import app.graphql.ChannelPageItems;

import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Reads and writes {@link ChannelPageItems}, the "channels" object of {@link ChannelsAdapter2}: "channelItems", a list
 * of typed channel items ({@link TypenameChannelItemAdapter}), and "pageInfo" ({@link PageInfoAdapter2}); both are
 * required.
 */
public final class ChannelItemsPageAdapter implements Adapter {
    public static final ChannelItemsPageAdapter INSTANCE = new ChannelItemsPageAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"channelItems", "pageInfo"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        ArrayList channelItems = null;
        ChannelPageInfo pageInfo = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // The true flag has ObjectAdapter buffer each item object before
                    // TypenameChannelItemAdapter reads it; pageInfo below is read straight from
                    // the stream.
                    Adapter itemAdapter = new ObjectAdapter(TypenameChannelItemAdapter.INSTANCE, true);
                    reader.beginArray();
                    // A fresh list is made for each occurrence, so a repeated channelItems key
                    // replaces the earlier list rather than appending to it.
                    channelItems = new ArrayList();
                    while (reader.hasNext()) {
                        channelItems.add(itemAdapter.fromJson(reader, customScalarAdapters));
                    }
                    reader.endArray();
                    break;
                case 1:
                    pageInfo = (ChannelPageInfo) new ObjectAdapter(PageInfoAdapter2.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                // selectName answers -1 once no wanted name remains, skipping unknown keys on the
                // way. Both fields must have been seen: a page without pageInfo, for example,
                // fails checkNotNull here.
                default:
                    kotlin.jvm.internal.Intrinsics.checkNotNull(channelItems);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(pageInfo);
                    return new ChannelPageItems(channelItems, pageInfo);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        ChannelPageItems page = (ChannelPageItems) value;
        writer.name("channelItems");
        // Items are written with the same buffered item adapter as on read, in list order.
        Adapter itemAdapter = new ObjectAdapter(TypenameChannelItemAdapter.INSTANCE, true);
        writer.beginArray();
        for (Object item : page.channelItems) {
            itemAdapter.toJson(writer, customScalarAdapters, item);
        }
        writer.endArray();
        writer.name("pageInfo");
        new ObjectAdapter(PageInfoAdapter2.INSTANCE, false).toJson(writer, customScalarAdapters, page.pageInfo);
    }
}
