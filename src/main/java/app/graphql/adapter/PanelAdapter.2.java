package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.BooleanExpression;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.AdapterContext;
import com.apollographql.apollo3.api.BooleanExpressions;
import fragment.PosterListPanelFragment;
import fragment.PosterListPanelFragmentAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.Panel;

import java.util.List;

/**
 * A Panel is its __typename plus the PosterListPanel fragment, which is set only when the type
 * name matches.
 */
public final class PanelAdapter implements Adapter {
    public static final PanelAdapter INSTANCE = new PanelAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Panel panel = (Panel) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, panel.__typename);
        PosterListPanelFragment posterListPanelFragment = panel.posterListPanelFragment;
        if (posterListPanelFragment != null) {
            // The fragment writes its fields into this same object after __typename.
            PosterListPanelFragmentAdapter.write(writer, customScalarAdapters, posterListPanelFragment);
        }
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        PosterListPanelFragment posterListPanelFragment = null;
        String typename = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The type name decides whether the fragment applies, so a missing one is an error rather
        // than an empty panel.
        if (typename == null) {
            throw new IllegalStateException("__typename was not found");
        }
        BooleanExpression posterListPanelCondition = BooleanExpressions.possibleTypes("PosterListPanel");
        AdapterContext adapterContext = customScalarAdapters.getAdapterContext();
        if (BooleanExpressions.evaluate(posterListPanelCondition, adapterContext.variables(), typename, adapterContext, null)) {
            // The fragment is read from the start of the object again, because the first pass
            // consumed only __typename.
            reader.rewind();
            posterListPanelFragment = PosterListPanelFragmentAdapter.read(reader, customScalarAdapters);
        }
        return new Panel(typename, posterListPanelFragment);
    }
}
