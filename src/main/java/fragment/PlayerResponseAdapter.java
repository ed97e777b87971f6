package fragment;

import app.graphql2.PlayerResponse;
import app.graphql2.EmptyFragment;
import app.graphql2.EmptyFragmentAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Reads and writes {@link PlayerResponse} (the ChannelsPanelX panel) in the panel union's object: the reader is rewound to the object's
 * start by PanelAdapter2, and the fields are written after the union's own {@code __typename}.
 */
public final class PlayerResponseAdapter {
    private PlayerResponseAdapter() {
    }

    public static PlayerResponse parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return new PlayerResponse(EmptyFragmentAdapter.fromJson(reader, customScalarAdapters).fields);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PlayerResponse value) {
        EmptyFragmentAdapter.toJson(writer, customScalarAdapters, new EmptyFragment(value.fields));
    }
}
