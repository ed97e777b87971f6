package app.graphql.adapter;

import app.graphql.Analytics2;

import java.util.List;

/**
 * Maps Analytics2 to one string field, "page_name".
 */
public final class PageNameAdapter implements H3.a_2 {
    public static final PageNameAdapter INSTANCE = new PageNameAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("page_name");

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object obj) {
        Analytics2 analytics2 = (Analytics2) obj;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(analytics2, "value");
        jsonResponseWriter.name("page_name");
        H3.c_2.a.a(jsonResponseWriter, customScalarAdapters, analytics2.pageName);
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // If "page_name" repeats, the last value is kept.
        while (reader.m0(RESPONSE_NAMES) == 0) {
            H3.b_2 scalarAdapters = H3.c_2.a;
            str = (String) scalarAdapters.b(reader, customScalarAdapters);
        }
        // A missing "page_name" leaves str null, and it is checked before Analytics2 is built.
        T6.b_2.p(str);
        return new Analytics2(str);
    }
}
