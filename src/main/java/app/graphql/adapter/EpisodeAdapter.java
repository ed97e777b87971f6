package app.graphql.adapter;

import app.graphql.Episode;
import app.graphql.EpisodeWrapper;

import java.util.List;

/**
 * Wraps one Episode under the "episode" field and delegates its body to EpisodeDataAdapter.
 */
public final class EpisodeAdapter implements H3.a_2 {
    public static final EpisodeAdapter INSTANCE;
    public static final List fieldNames;

    static {
        EpisodeAdapter adapter = new EpisodeAdapter();
        INSTANCE = adapter;
        fieldNames = com.google.android.material.internal.j_2.y("episode");
    }

    @Override
    public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object obj) {
        EpisodeWrapper episodeWrapper = (EpisodeWrapper) obj;
        T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(episodeWrapper, "value");
        writer.name("episode");
        H3.a_2 episodeDataAdapter = EpisodeDataAdapter.INSTANCE;
        H3.b_2 scalarAdapters = H3.c_2.a;
        // Writers that are not an L3.j_2 receive the object built in a separate L3.j_2
        if (!(writer instanceof L3.j_2)) {
            L3.j_2 bufferedResponseWriter = new L3.j_2();
            bufferedResponseWriter.p();
            episodeDataAdapter.a(bufferedResponseWriter, customScalarAdapters, episodeWrapper.episode);
            bufferedResponseWriter.o();
            // The separate L3.j_2 has its own p()/o() pair. Only after o() is its result taken
            // from b(), passed to T6.b_2.p, then handed with the original writer to m1_2.V.
            Object buffered = bufferedResponseWriter.b();
            T6.b_2.p(buffered);
            com.google.android.gms.internal.measurement.m1_2.V(writer, buffered);
            return;
        }
        // An L3.j_2 writer gets the episode directly between p() and o(), with no second buffer.
        writer.p();
        episodeDataAdapter.a(writer, customScalarAdapters, episodeWrapper.episode);
        writer.o();
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        Episode episode = null;
        while (reader.m0(fieldNames) == 0) {
            EpisodeDataAdapter episodeDataAdapter = EpisodeDataAdapter.INSTANCE;
            H3.b_2 scalarAdapters = H3.c_2.a;
            // A new A_2 is built with true on every match, so a repeated "episode" keeps the last
            // value.
            episode = (Episode) new H3.A_2(episodeDataAdapter, true).b(reader, customScalarAdapters);
        }
        // episode is still null here if "episode" never matched.
        T6.b_2.p(episode);
        return new EpisodeWrapper(episode);
    }
}
