/*
 * Wraps an optional "panel" object into PlaySuggestions and delegates the panel's contents to
 * PanelContentAdapter. Neither direction requires the field: a JSON null or a missing key both
 * yield a PlaySuggestions whose panel is null.
 */
package app.graphql.adapter;

import app.graphql.PanelContent;
import app.graphql.PlaySuggestions;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class PanelAdapter implements Adapter {
    public static final PanelAdapter INSTANCE = new PanelAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("panel");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        PlaySuggestions playSuggestions = (PlaySuggestions) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playSuggestions, "value");
        jsonResponseWriter.name("panel");
        PanelContentAdapter panelContentAdapter = PanelContentAdapter.INSTANCE;
        // For a null panel NullableAdapter writes JSON null; otherwise the buffering ObjectAdapter
        // writes the object.
        new NullableAdapter(new ObjectAdapter(panelContentAdapter, true)).toJson(jsonResponseWriter, customScalarAdapters, playSuggestions.panel);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        PanelContent panelContent = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            PanelContentAdapter panelContentAdapter = PanelContentAdapter.INSTANCE;
            // The true flag buffers the panel object. PanelContentAdapter relies on this, because
            // it rewinds the reader after "__typename" to read the fragment fields from the start.
            panelContent = (PanelContent) new NullableAdapter(new ObjectAdapter(panelContentAdapter, true)).fromJson(reader, customScalarAdapters);
        }
        // No null check here: panelContent may be null and is passed on as is.
        return new PlaySuggestions(panelContent);
    }
}
