package app.graphql.adapter;

import app.graphql.DatesContent;
import model.SportEventList;

import java.util.List;

/**
 * Maps a SportEventList to one "sportEventList" field read through DatesContentAdapter.
 */
public final class SportEventListAdapter implements H3.a_2 {
    public static final SportEventListAdapter INSTANCE = new SportEventListAdapter();
    public static final List responseNames = com.google.android.material.internal.j_2.y("sportEventList");

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        DatesContent datesContent = null;
        // The last match wins. If none is seen, SportEventList holds a null DatesContent.
        while (reader.m0(responseNames) == 0) {
            datesContent = (DatesContent) H3.c_2.a(new H3.A_2(DatesContentAdapter.INSTANCE, false)).b(reader, customScalarAdapters);
        }
        return new SportEventList(datesContent);
    }

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object value) {
        SportEventList sportEventList = (SportEventList) value;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(sportEventList, "value");
        // This must equal the only responseNames entry that b loops on.
        jsonResponseWriter.name("sportEventList");
        H3.c_2.a(new H3.A_2(DatesContentAdapter.INSTANCE, false)).a(jsonResponseWriter, customScalarAdapters, sportEventList.datesContent);
    }
}
