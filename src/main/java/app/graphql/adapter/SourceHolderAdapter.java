package app.graphql.adapter;

import app.graphql.SourceHolder;

import java.util.List;

/**
 * Maps SourceHolder to one string field, "source".
 */
public final class SourceHolderAdapter implements H3.a_2 {
    public static final SourceHolderAdapter INSTANCE = new SourceHolderAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("source");

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object obj) {
        SourceHolder sourceHolder = (SourceHolder) obj;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(sourceHolder, "value");
        jsonResponseWriter.name("source");
        H3.c_2.a.a(jsonResponseWriter, customScalarAdapters, sourceHolder.source);
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        String str = null;
        while (reader.m0(RESPONSE_NAMES) == 0) {
            H3.b_2 scalarAdapters = H3.c_2.a;
            str = (String) scalarAdapters.b(reader, customScalarAdapters);
        }
        // "source" is required. If absent, str stays null and is checked before SourceHolder is
        // built. Repeats keep the last value.
        T6.b_2.p(str);
        return new SourceHolder(str);
    }
}
