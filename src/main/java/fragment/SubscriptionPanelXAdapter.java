package fragment;

import fragment.SubscriptionPanelX;
import app.graphql2.EmptyFragment;
import app.graphql2.EmptyFragmentAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Reads and writes {@link SubscriptionPanelX} (the SubscriptionPanelX panel) in the panel union's object: the reader is rewound to the object's
 * start by PanelAdapter2, and the fields are written after the union's own {@code __typename}.
 */
public final class SubscriptionPanelXAdapter {
    private SubscriptionPanelXAdapter() {
    }

    public static SubscriptionPanelX parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return new SubscriptionPanelX(EmptyFragmentAdapter.fromJson(reader, customScalarAdapters).fields);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SubscriptionPanelX value) {
        EmptyFragmentAdapter.toJson(writer, customScalarAdapters, new EmptyFragment(value.fields));
    }
}
