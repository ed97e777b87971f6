package app.graphql.adapter;

import app.graphql.RecordingsListData;
import app.graphql.RecordingsPage;

import java.util.List;

/**
 * Maps a "recordingsListPage" field to a RecordingsPage, read through MenuSectionAdapter.
 */
public final class RecordingsPageAdapter implements H3.a_2 {
    public static final RecordingsPageAdapter INSTANCE = new RecordingsPageAdapter();
    public static final List responseNames = com.google.android.material.internal.j_2.y("recordingsListPage");

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        RecordingsPage recordingsPage = null;
        // The last match wins. If none appears, RecordingsListData holds null.
        while (reader.m0(responseNames) == 0) {
            recordingsPage = (RecordingsPage) H3.c_2.a(new H3.A_2(MenuSectionAdapter.INSTANCE, false)).b(reader, customScalarAdapters);
        }
        return new RecordingsListData(recordingsPage);
    }

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object value) {
        RecordingsListData recordingsListData = (RecordingsListData) value;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(recordingsListData, "value");
        // This name and adapter must stay the same as in b and responseNames.
        jsonResponseWriter.name("recordingsListPage");
        H3.c_2.a(new H3.A_2(MenuSectionAdapter.INSTANCE, false)).a(jsonResponseWriter, customScalarAdapters, recordingsListData.recordingsListPage);
    }
}
