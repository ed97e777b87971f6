package app.graphql.adapter;

import app.graphql.Posters;
import model.Search;

import java.util.List;

/**
 * Maps the "search2" field to Posters through PostersAdapter.
 */
public final class SearchAdapter implements H3.a_2 {
    public static final SearchAdapter INSTANCE = new SearchAdapter();
    public static final List responseNames = com.google.android.material.internal.j_2.y("search2");

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        Posters posters = null;
        // The last match wins. With no match, Search holds null Posters.
        while (reader.m0(responseNames) == 0) {
            posters = (Posters) H3.c_2.a(new H3.A_2(PostersAdapter.INSTANCE, false)).b(reader, customScalarAdapters);
        }
        return new Search(posters);
    }

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object value) {
        Search search = (Search) value;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(search, "value");
        // This must be "search2", the same as responseNames.
        jsonResponseWriter.name("search2");
        H3.c_2.a(new H3.A_2(PostersAdapter.INSTANCE, false)).a(jsonResponseWriter, customScalarAdapters, search.posters);
    }
}
