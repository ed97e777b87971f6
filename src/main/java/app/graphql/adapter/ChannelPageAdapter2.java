/*
 * Maps one page of channels between JSON and ChannelPage. The page holds a pageInfo object,
 * handled by PageInfoAdapter3, and a channelItems array whose elements go through ChannelAdapter3.
 * Both directions wrap each channel in an unbuffered ObjectAdapter, which supplies the object
 * braces around ChannelAdapter3's fields.
 */
package app.graphql.adapter;

import app.graphql.ChannelPage;
import app.graphql.PageInfo2;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ChannelPageAdapter2 implements Adapter {

    public static final ChannelPageAdapter2 INSTANCE = new ChannelPageAdapter2();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"pageInfo", "channelItems"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        ChannelPage channelPage = (ChannelPage) obj;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(channelPage, "value");
        writer.name("pageInfo");
        PageInfoAdapter3 pageInfoAdapter3 = PageInfoAdapter3.INSTANCE;
        writer.beginObject();
        pageInfoAdapter3.toJson(writer, customScalarAdapters, channelPage.pageInfo);
        writer.endObject();
        writer.name("channelItems");
        // Wrapping in ObjectAdapter makes each array element a complete JSON object, because
        // ChannelAdapter3 on its own writes only the fields.
        Adapter channelItemAdapter = new ObjectAdapter(ChannelAdapter3.INSTANCE, false);
        List channelItems = channelPage.channelItems;
        // The item list itself must be non-null; an empty list writes an empty array.
        AppUtils.checkParameterNotNull(channelItems, "value");
        writer.beginArray();
        for (Object channelItem : channelItems) {
            channelItemAdapter.toJson(writer, customScalarAdapters, channelItem);
        }
        writer.endArray();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        PageInfo2 pageInfo = null;
        ArrayList channelItems = null;
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                pageInfo = (PageInfo2) new ObjectAdapter(PageInfoAdapter3.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
            } else if (selectName != 1) {
                AppUtils.requireNonNull(pageInfo);
                AppUtils.requireNonNull(channelItems);
                return new ChannelPage(pageInfo, channelItems);
            } else {
                Adapter channelItemAdapter = new ObjectAdapter(ChannelAdapter3.INSTANCE, false);
                jsonReader.beginArray();
                // A fresh list is made for each occurrence, so a repeated channelItems key
                // replaces the earlier items rather than adding to them.
                channelItems = new ArrayList();
                while (jsonReader.hasNext()) {
                    channelItems.add(channelItemAdapter.fromJson(jsonReader, customScalarAdapters));
                }
                jsonReader.endArray();
            }
        }
    }
}
