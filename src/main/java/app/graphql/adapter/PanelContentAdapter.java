package app.graphql.adapter;

import app.graphql.PanelContent;

import app.graphql2.PageRequest;
import app.graphql2.PageRequestAdapter;

import java.util.List;

/**
 * Converts PanelContent to and from its response fields: a "__typename" string plus the
 * PageRequest fields, which sit in the same object and are not nested under a name of their own.
 */
public final class PanelContentAdapter implements H3.a_2 {
    public static final PanelContentAdapter INSTANCE = new PanelContentAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("__typename");

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object obj) {
        PanelContent panelContent = (PanelContent) obj;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(panelContent, "value");
        jsonResponseWriter.name("__typename");
        H3.b_2 scalarAdapters = H3.c_2.a;
        scalarAdapters.a(jsonResponseWriter, customScalarAdapters, panelContent._typename);
        List list = PageRequestAdapter.RESPONSE_NAMES;
        // The PageRequest fields follow "__typename" directly in this object.
        PageRequestAdapter.write(jsonResponseWriter, customScalarAdapters, panelContent.pageRequest);
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // If "__typename" appears more than once, the last value wins.
        while (reader.m0(RESPONSE_NAMES) == 0) {
            H3.b_2 scalarAdapters = H3.c_2.a;
            str = (String) scalarAdapters.b(reader, customScalarAdapters);
        }
        reader.n0();
        // PageRequest is read from the same reader once the typename loop ends, and before str is
        // checked.
        PageRequest read = PageRequestAdapter.read(reader, customScalarAdapters);
        // A response without "__typename" leaves str null, and it is checked only here.
        T6.b_2.p(str);
        return new PanelContent(str, read);
    }
}
