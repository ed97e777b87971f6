package app.graphql.adapter;

import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import com.google.android.material.internal.ListUtils;
import graphql.Panel;
import graphql.PanelX;
import json.JsonReader;
import json.JsonResponseWriter;
import app.util.AppUtils;

import java.util.List;

/**
 * {@link ObjectAdapter} for [PanelX]
 */
public final class PanelXAdapter implements ObjectAdapter {
    /**
     * One shared instance. The class holds only static constants.
     */
    public static final PanelXAdapter INSTANCE = new PanelXAdapter();

    /**
     * Index 0 here is what case 0 in read matches.
     */
    public static final List FIELD_NAMES = ListUtils.listOf("panelX");

    /**
     * @param value value used to write this object.
     */
    @Override
    public void write(JsonResponseWriter writer,
                      CustomScalarAdapters customScalarAdapters,
                      Object value) {
        PanelX panelX = (PanelX) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(panelX, "value");
        writer.name("panelX");
        PanelAdapter2 panelAdapter2 = PanelAdapter2.INSTANCE;
        // The true flag must match the one in read. Changing only one side would make writing and
        // reading disagree.
        NullableAdapter nullableAdapter = new NullableAdapter(panelAdapter2, true);
        Adapters.nullable(nullableAdapter).write(writer, customScalarAdapters, panelX.panel);
    }

    /**
     * @return the value parsed from the json reader.
     */
    @Override
    public Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        Panel panelXPanel = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    PanelAdapter2 panelAdapter2 = PanelAdapter2.INSTANCE;
                    NullableAdapter nullableAdapter = new NullableAdapter(panelAdapter2, true);
                    panelXPanel = (Panel) Adapters.nullable(nullableAdapter).read(reader, customScalarAdapters);
                    break;

                default:
                    // Reached on any result other than 0. The panel stays null if the key never
                    // appears, and PanelX is built with that null.
                    return new PanelX(panelXPanel);
            }
        }
    }
}
