/*
 * Converts a page's optional list of panels. The list itself may be null, each element may be
 * null, and each non-null element is an object whose fields PanelAdapter handles.
 */
package app.graphql.adapter;

import apollo.Adapter;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.ListAdapter;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import json.JsonReader;
import json.JsonWriter;
import app.graphql.PagePanels;

import java.util.List;

public final class PagePanelsAdapter implements Adapter {
    public static final PagePanelsAdapter INSTANCE = new PagePanelsAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("panels");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        PagePanels pagePanels = (PagePanels) value;
        writer.name("panels");
        PanelAdapter panelAdapter = PanelAdapter.INSTANCE;
        // The adapters are composed from the inside out: PanelAdapter for the fields, an object
        // wrapper with the flag set to true, nullable for each element, then a list adapter, then
        // nullable for the whole list.
        NullableAdapter nullablePanelAdapter = Adapters.nullable(new ObjectAdapter(panelAdapter, true));
        Adapters.nullable(new ListAdapter(nullablePanelAdapter, 1)).toJson(writer, customScalarAdapters, pagePanels.panels);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        List panels = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            PanelAdapter panelAdapter = PanelAdapter.INSTANCE;
            // The chain is built the same way as in toJson, so reading and writing share one
            // shape.
            NullableAdapter nullablePanelAdapter = Adapters.nullable(new ObjectAdapter(panelAdapter, true));
            panels = (List) Adapters.nullable(new ListAdapter(nullablePanelAdapter, 1)).fromJson(reader, customScalarAdapters);
        }
        // A missing panels field leaves panels null, and the page is built with it as it is.
        return new PagePanels(panels);
    }
}
