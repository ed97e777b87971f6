package fragment;

import app.graphql2.PageRequest;
import app.graphql2.EmptyFragment;
import app.graphql2.EmptyFragmentAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Reads and writes {@link PageRequest} (the PosterListPanel panel) in the panel union's object: the reader is rewound to the object's
 * start by PanelAdapter2, and the fields are written after the union's own {@code __typename}.
 */
public final class PosterListPanelAdapter {
    private PosterListPanelAdapter() {
    }

    public static PageRequest parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return new PageRequest(EmptyFragmentAdapter.fromJson(reader, customScalarAdapters).fields);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PageRequest value) {
        EmptyFragmentAdapter.toJson(writer, customScalarAdapters, new EmptyFragment(value.fields));
    }
}
