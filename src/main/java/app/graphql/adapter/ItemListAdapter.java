package app.graphql.adapter;

import app.graphql.RegionalChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps RegionalChannel to a single "items" field holding a list of media items.
 */
public final class ItemListAdapter implements H3.a_2 {
    public static final ItemListAdapter INSTANCE = new ItemListAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("items");

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object obj) {
        RegionalChannel regionalChannel = (RegionalChannel) obj;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(regionalChannel, "value");
        jsonResponseWriter.name("items");
        MediaItemAdapter mediaItemAdapter = MediaItemAdapter.INSTANCE;
        H3.b_2 scalarAdapters = H3.c_2.a;
        H3.a_2 nullableAdapter = new H3.A_2(mediaItemAdapter, true);
        List list = regionalChannel.items;
        // The item list itself must be non-null. Each element goes through the same wrapped
        // MediaItemAdapter, in list order.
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
        ArrayList arrayList = null;
        // If "items" appears more than once, the list from the last occurrence replaces the
        // earlier ones.
        while (reader.m0(RESPONSE_NAMES) == 0) {
            MediaItemAdapter mediaItemAdapter = MediaItemAdapter.INSTANCE;
            H3.b_2 scalarAdapters = H3.c_2.a;
            H3.a_2 nullableAdapter = new H3.A_2(mediaItemAdapter, true);
            reader.s();
            // A fresh list is built for each occurrence, so an empty "items" gives an empty list,
            // not null.
            ArrayList arrayList2 = new ArrayList();
            while (reader.hasNext()) {
                arrayList2.add(nullableAdapter.b(reader, customScalarAdapters));
            }
            reader.q();
            arrayList = arrayList2;
        }
        // A response without "items" leaves arrayList null and is checked here.
        T6.b_2.p(arrayList);
        return new RegionalChannel(arrayList);
    }
}
