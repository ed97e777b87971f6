package app.graphql.adapter;

import app.graphql.EpisodeList;

import java.util.List;

/**
 * Maps EpisodeList to and from one "episodeList" field holding the episodes.
 */
public final class EpisodeListAdapter implements H3.a_2 {
    public static final EpisodeListAdapter INSTANCE;
    public static final List fieldNames;

    static {
        EpisodeListAdapter adapter = new EpisodeListAdapter();
        INSTANCE = adapter;
        fieldNames = com.google.android.material.internal.j_2.y("episodeList");
    }

    @Override
    public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object obj) {
        EpisodeList episodeList = (EpisodeList) obj;
        T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(episodeList, "value");
        writer.name("episodeList");
        // The chain wraps EpisodeAdapter in A_2, then H3.c_2.a, then H3.d_2 with 1, then H3.c_2.a
        // again. Read builds the identical chain.
        H3.c_2.a(new H3.d_2(H3.c_2.a(new H3.A_2(EpisodeAdapter.INSTANCE, false)), 1))
                .a(writer, customScalarAdapters, episodeList.episodes);
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        List list = null;
        while (reader.m0(fieldNames) == 0) {
            list = (List) H3.c_2.a(new H3.d_2(H3.c_2.a(new H3.A_2(EpisodeAdapter.INSTANCE, false)), 1)).b(reader, customScalarAdapters);
        }
        // list is not passed to T6.b_2.p, so an absent "episodeList" gives an EpisodeList holding
        // null.
        return new EpisodeList(list);
    }
}
