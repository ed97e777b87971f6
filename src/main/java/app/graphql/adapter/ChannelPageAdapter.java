package app.graphql.adapter;

import app.graphql.ChannelPage;
import app.graphql.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps ChannelPage to "pageInfo" and "channelItems". Their index order in RESPONSE_NAMES decides
 * which branch of b reads each one.
 */
public final class ChannelPageAdapter implements H3.a_2 {
    public static final ChannelPageAdapter INSTANCE = new ChannelPageAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.z(new String[]{"pageInfo", "channelItems"});

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object obj) {
        ChannelPage channelPage = (ChannelPage) obj;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(channelPage, "value");
        jsonResponseWriter.name("pageInfo");
        H3.a_2 pageInfoAdapter = PageInfoAdapter.instance;
        H3.b_2 scalarAdapters = H3.c_2.a;
        jsonResponseWriter.p();
        pageInfoAdapter.a(jsonResponseWriter, customScalarAdapters, channelPage.pageInfo);
        jsonResponseWriter.o();
        jsonResponseWriter.name("channelItems");
        ChannelItemAdapter channelItemAdapter = ChannelItemAdapter.INSTANCE;
        H3.a_2 nullableAdapter = new H3.A_2(channelItemAdapter, false);
        List list = channelPage.channelItems;
        // The channel item list must be non-null. Each element goes through the same wrapped
        // ChannelItemAdapter, in list order.
        T6.b_2.s(list, "value");
        jsonResponseWriter.s();
        for (Object write : list) {
            nullableAdapter.a(jsonResponseWriter, customScalarAdapters, write);
        }
        jsonResponseWriter.q();
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        PageInfo pageInfo = null;
        ArrayList arrayList = null;
        while (true) {
            // 0 reads "pageInfo" and 1 reads "channelItems". Any other value ends the loop and
            // builds the page.
            int selectName = reader.m0(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    T6.b_2.p(pageInfo);
                    // Both fields are required. Whichever one never appeared is still null and is
                    // checked here.
                    T6.b_2.p(arrayList);
                    return new ChannelPage(pageInfo, arrayList);
                }
                ChannelItemAdapter channelItemAdapter = ChannelItemAdapter.INSTANCE;
                H3.b_2 scalarAdapters = H3.c_2.a;
                H3.a_2 nullableAdapter = new H3.A_2(channelItemAdapter, false);
                reader.s();
                // A new list is made per occurrence, so a repeated "channelItems" replaces the
                // earlier list instead of appending to it. An empty one gives an empty list.
                ArrayList arrayList2 = new ArrayList();
                while (reader.hasNext()) {
                    arrayList2.add(nullableAdapter.b(reader, customScalarAdapters));
                }
                reader.q();
                arrayList = arrayList2;
            } else {
                PageInfoAdapter pageInfoAdapter = PageInfoAdapter.instance;
                H3.b_2 scalarAdapters2 = H3.c_2.a;
                // If "pageInfo" repeats, the last value wins.
                pageInfo = (PageInfo) new H3.A_2(pageInfoAdapter, false).b(reader, customScalarAdapters);
            }
        }
    }
}
