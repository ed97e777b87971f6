package app.graphql.adapter;

import app.graphql.ChannelItem;

import java.util.List;

/**
 * Maps ChannelItem to "id" and "isFavorite". The order in RESPONSE_NAMES fixes which index stands
 * for which field.
 */
public final class ChannelItemAdapter implements H3.a_2 {
    public static final ChannelItemAdapter INSTANCE = new ChannelItemAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.z(new String[]{"id", "isFavorite"});

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object obj) {
        ChannelItem channelItem = (ChannelItem) obj;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(channelItem, "value");
        jsonResponseWriter.name("id");
        H3.c_2.a.a(jsonResponseWriter, customScalarAdapters, channelItem.id);
        jsonResponseWriter.name("isFavorite");
        H3.c_2.f.a(jsonResponseWriter, customScalarAdapters, channelItem.isFavorite);
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        String str = null;
        Boolean bool = null;
        while (true) {
            // 0 means "id" and 1 means "isFavorite". Any other result ends the loop and builds the
            // item.
            int selectName = reader.m0(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    T6.b_2.p(str);
                    // Both fields are required. A missing one stays null and is checked here,
                    // before booleanValue() unboxes bool.
                    T6.b_2.p(bool);
                    return new ChannelItem(str, bool.booleanValue());
                }
                bool = (Boolean) H3.c_2.f.b(reader, customScalarAdapters);
            } else {
                H3.b_2 scalarAdapters2 = H3.c_2.a;
                str = (String) scalarAdapters2.b(reader, customScalarAdapters);
            }
        }
    }
}
