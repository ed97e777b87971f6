/*
 * Converts a PanelX to and from a JSON object with one nullable "panelX" member, handing the
 * nested panel to PanelAdapter2. Both directions build NullableAdapter over ObjectAdapter with
 * buffering on. A JSON null gives a null panel; otherwise the nested object is buffered before
 * PanelAdapter2 reads it. The buffering matters because PanelAdapter2.fromJson rewinds the reader
 * once per matching fragment.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import graphql.Panel;
import graphql.PanelX;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.util.AppUtils;

import java.util.List;

/**
 * {@link ObjectAdapter} for [PanelX]
 */
public final class PanelXAdapter implements Adapter {
    public static final PanelXAdapter INSTANCE = new PanelXAdapter();

    public static final List FIELD_NAMES = CollectionsKt.listOf("panelX");

    /**
     * @param value value used to write this object.
     */
    @Override
    public void toJson(JsonWriter writer,
                      CustomScalarAdapters customScalarAdapters,
                      Object value) {
        PanelX panelX = (PanelX) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(panelX, "value");
        writer.name("panelX");
        PanelAdapter2 panelAdapter2 = PanelAdapter2.INSTANCE;
        // Buffering is also on for writing, the same ObjectAdapter setting as in fromJson.
        Adapter nullableAdapter = new ObjectAdapter(panelAdapter2, true);
        new NullableAdapter(nullableAdapter).toJson(writer, customScalarAdapters, panelX.panel);
    }

    /**
     * @return the value parsed from the json reader.
     */
    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // Stays null if the member is absent or JSON null, and PanelX is built with it either way.
        Panel panelXPanel = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    PanelAdapter2 panelAdapter2 = PanelAdapter2.INSTANCE;
                    Adapter nullableAdapter = new ObjectAdapter(panelAdapter2, true);
                    panelXPanel = (Panel) new NullableAdapter(nullableAdapter).fromJson(reader, customScalarAdapters);
                    break;

                default:
                    // No field is required, so {} yields a PanelX with a null panel.
                    return new PanelX(panelXPanel);
            }
        }
    }
}
