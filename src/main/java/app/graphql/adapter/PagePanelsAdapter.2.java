package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.graphql.PagePanels;

import java.util.List;

public final class PagePanelsAdapter implements Adapter {
    public static final PagePanelsAdapter INSTANCE = new PagePanelsAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("panels");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        PagePanels pagePanels = (PagePanels) value;
        writer.name("panels");
        PanelAdapter panelAdapter = PanelAdapter.INSTANCE;
        // Both the list and each panel in it may be null. Each non-null element goes through
        // PanelAdapter via an ObjectAdapter built with true.
        Adapter nullablePanelAdapter = new NullableAdapter(new ObjectAdapter(panelAdapter, true));
        new NullableAdapter(new NullableAdapter(nullablePanelAdapter)).toJson(writer, customScalarAdapters, pagePanels.panels);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        List panels = null;
        // An absent "panels" yields a PagePanels with a null list, not an empty one.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            PanelAdapter panelAdapter = PanelAdapter.INSTANCE;
            Adapter nullablePanelAdapter = new NullableAdapter(new ObjectAdapter(panelAdapter, true));
            // This adapter chain must match the one in toJson so that written data reads back the
            // same.
            panels = (List) new NullableAdapter(new NullableAdapter(nullablePanelAdapter)).fromJson(reader, customScalarAdapters);
        }
        return new PagePanels(panels);
    }
}
