package app.graphql.adapter;

import app.graphql.SeriesFragment;

import app.graphql2.SeriesDetails;
import app.graphql2.SeriesDetailsAdapter;

import java.util.List;

/**
 * Maps SeriesFragment to a "__typename" string plus the SeriesDetails fields, which are written
 * into the same object and not nested under a name.
 */
public final class SeriesFragmentAdapter implements H3.a_2 {
    public static final SeriesFragmentAdapter INSTANCE = new SeriesFragmentAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("__typename");

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object obj) {
        SeriesFragment seriesFragment = (SeriesFragment) obj;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(seriesFragment, "value");
        jsonResponseWriter.name("__typename");
        H3.b_2 scalarAdapters = H3.c_2.a;
        scalarAdapters.a(jsonResponseWriter, customScalarAdapters, seriesFragment._typename);
        List list = SeriesDetailsAdapter.RESPONSE_NAMES;
        SeriesDetailsAdapter.write(jsonResponseWriter, customScalarAdapters, seriesFragment.seriesDetails);
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // The last "__typename" wins if it repeats. If it is absent, str stays null.
        while (reader.m0(RESPONSE_NAMES) == 0) {
            H3.b_2 scalarAdapters = H3.c_2.a;
            str = (String) scalarAdapters.b(reader, customScalarAdapters);
        }
        reader.n0();
        // SeriesDetails is read from the same object after the typename loop, and before str is
        // checked.
        SeriesDetails read = SeriesDetailsAdapter.read(reader, customScalarAdapters);
        T6.b_2.p(str);
        return new SeriesFragment(str, read);
    }
}
