package app.graphql.adapter;

import app.graphql.PanelContent;
import app.graphql.PlaySuggestions;

import java.util.List;

/**
 * Maps PlaySuggestions to a single "panel" field, and PanelContentAdapter handles its content.
 */
public final class PanelAdapter implements H3.a_2 {
    public static final PanelAdapter INSTANCE = new PanelAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("panel");

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object obj) {
        PlaySuggestions playSuggestions = (PlaySuggestions) obj;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(playSuggestions, "value");
        jsonResponseWriter.name("panel");
        PanelContentAdapter panelContentAdapter = PanelContentAdapter.INSTANCE;
        // Reading wraps PanelContentAdapter with the same flag. Keep both sides in step so the
        // value round-trips.
        H3.c_2.a(new H3.A_2(panelContentAdapter, true)).a(jsonResponseWriter, customScalarAdapters, playSuggestions.panel);
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        // Nothing checks panelContent, so a missing "panel" field gives PlaySuggestions a null
        // panel.
        PanelContent panelContent = null;
        while (reader.m0(RESPONSE_NAMES) == 0) {
            PanelContentAdapter panelContentAdapter = PanelContentAdapter.INSTANCE;
            panelContent = (PanelContent) H3.c_2.a(new H3.A_2(panelContentAdapter, true)).b(reader, customScalarAdapters);
        }
        return new PlaySuggestions(panelContent);
    }
}
