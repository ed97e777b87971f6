package app.graphql.adapter;

import app.graphql.TopItem;

import java.util.List;

/**
 * Maps TopItem to its "blocks" field, a list whose entries QuotaInformationAdapter handles.
 */
public final class BlocksAdapter implements H3.a_2 {
    public static final BlocksAdapter INSTANCE = new BlocksAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("blocks");

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object obj) {
        TopItem topItem = (TopItem) obj;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(topItem, "value");
        jsonResponseWriter.name("blocks");
        QuotaInformationAdapter quotaInformationAdapter = QuotaInformationAdapter.instance;
        // The same adapter chain is built again in b. Keep the two identical or written output
        // won't read back.
        H3.c_2.a(new H3.d_2(H3.c_2.a(new H3.A_2(quotaInformationAdapter, true)), 1)).a(jsonResponseWriter, customScalarAdapters, topItem.blocks);
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        // No check follows, so a missing "blocks" field yields TopItem with a null list.
        List list = null;
        while (reader.m0(RESPONSE_NAMES) == 0) {
            QuotaInformationAdapter quotaInformationAdapter = QuotaInformationAdapter.instance;
            list = (List) H3.c_2.a(new H3.d_2(H3.c_2.a(new H3.A_2(quotaInformationAdapter, true)), 1)).b(reader, customScalarAdapters);
        }
        return new TopItem(list);
    }
}
