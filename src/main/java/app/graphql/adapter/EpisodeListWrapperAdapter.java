package app.graphql.adapter;

import app.graphql.EpisodeList;
import app.graphql.EpisodeListWrapper;

import java.util.List;

/**
 * Wraps an EpisodeList under "episodes2". The outer name differs from the inner "episodeList"
 * written by EpisodeListAdapter.
 */
public final class EpisodeListWrapperAdapter implements H3.a_2 {
    public static final EpisodeListWrapperAdapter INSTANCE;
    public static final List fieldNames;

    static {
        EpisodeListWrapperAdapter adapter = new EpisodeListWrapperAdapter();
        INSTANCE = adapter;
        fieldNames = com.google.android.material.internal.j_2.y("episodes2");
    }

    @Override
    public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object obj) {
        EpisodeListWrapper episodeListWrapper = (EpisodeListWrapper) obj;
        T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(episodeListWrapper, "value");
        writer.name("episodes2");
        H3.a_2 episodeListAdapter = EpisodeListAdapter.INSTANCE;
        H3.b_2 scalarAdapters = H3.c_2.a;
        // The nested object is written into the same writer between p() and o(), without an L3.j_2
        // branch.
        writer.p();
        episodeListAdapter.a(writer, customScalarAdapters, episodeListWrapper.episodeList);
        writer.o();
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        EpisodeList episodeList = null;
        while (reader.m0(fieldNames) == 0) {
            EpisodeListAdapter episodeListAdapter = EpisodeListAdapter.INSTANCE;
            H3.b_2 scalarAdapters = H3.c_2.a;
            // A new A_2 built with false is created on each match. A repeated "episodes2" keeps
            // the last value.
            episodeList = (EpisodeList) new H3.A_2(episodeListAdapter, false).b(reader, customScalarAdapters);
        }
        // episodeList is null if "episodes2" never matched.
        T6.b_2.p(episodeList);
        return new EpisodeListWrapper(episodeList);
    }
}
