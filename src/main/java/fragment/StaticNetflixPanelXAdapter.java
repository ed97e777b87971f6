package fragment;

import fragment.StaticNetflixPanelX;
import app.graphql2.EmptyFragment;
import app.graphql2.EmptyFragmentAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Reads and writes {@link StaticNetflixPanelX} (the StaticNetflixPanelX panel) in the panel union's object: the reader is rewound to the object's
 * start by PanelAdapter2, and the fields are written after the union's own {@code __typename}.
 */
public final class StaticNetflixPanelXAdapter {
    private StaticNetflixPanelXAdapter() {
    }

    public static StaticNetflixPanelX parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return new StaticNetflixPanelX(EmptyFragmentAdapter.fromJson(reader, customScalarAdapters).fields);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StaticNetflixPanelX value) {
        EmptyFragmentAdapter.toJson(writer, customScalarAdapters, new EmptyFragment(value.fields));
    }
}
