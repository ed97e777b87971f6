/*
 * Converts a panel whose JSON object carries a __typename and, for matching types, the fields of a
 * poster-list fragment in the same object. fromJson first scans only for __typename and tests it
 * against the possible type PosterListPanel, using the context's variables. On a match it rewinds
 * the reader and lets the fragment adapter read the same object from its start. toJson writes
 * __typename and then, when a fragment is present, the fragment's fields into the same open
 * object.
 */
package app.graphql.adapter;

import apollo.Adapter;
import apollo.adapter.Adapters;
import apollo.BooleanExpression;
import apollo.adapter.CustomScalarAdapters;
import context.AdapterContext;
import expression.BooleanExpressions;
import fragment.PosterListPanelFragment;
import fragment.PosterListPanelFragmentAdapter;
import json.JsonReader;
import json.JsonWriter;
import app.graphql.Panel;

import java.util.List;

public final class PanelAdapter implements Adapter {
    public static final PanelAdapter INSTANCE = new PanelAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("__typename");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Panel panel = (Panel) value;
        writer.name("__typename");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, panel.__typename);
        PosterListPanelFragment posterListPanelFragment = panel.posterListPanelFragment;
        // A null fragment writes nothing more, so the object holds only __typename.
        if (posterListPanelFragment != null) {
            PosterListPanelFragmentAdapter.write(writer, customScalarAdapters, posterListPanelFragment);
        }
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        PosterListPanelFragment posterListPanelFragment = null;
        String typename = null;
        // Only __typename is selected here; the fragment's own fields are read after the rewind
        // below.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (typename == null) {
            // A missing __typename raises IllegalStateException with a message, because the type
            // decides whether the fragment is read at all.
            throw new IllegalStateException("__typename was not found");
        }
        BooleanExpression posterListPanelCondition = BooleanExpressions.possibleTypes("PosterListPanel");
        AdapterContext adapterContext = customScalarAdapters.adapterContext;
        // When the typename does not satisfy the PosterListPanel condition, the fragment stays
        // null and the Panel carries only its typename.
        if (BooleanExpressions.evaluate(posterListPanelCondition, adapterContext.variables(), typename, adapterContext)) {
            // The scan above has already moved past __typename, so the reader goes back to the
            // object's start for the fragment to see all of its fields.
            reader.rewind();
            posterListPanelFragment = PosterListPanelFragmentAdapter.read(reader, customScalarAdapters);
        }
        return new Panel(typename, posterListPanelFragment);
    }
}
