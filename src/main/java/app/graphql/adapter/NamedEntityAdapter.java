package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;

/**
 * Reads and writes {@link app.graphql.Subscription}, a SubscriptionWrapper's subscription (through an ObjectAdapter,
 * which opens and closes the object): its nullable "name"; any other field of the object is skipped.
 */
public final class NamedEntityAdapter implements Adapter {
    public static final NamedEntityAdapter INSTANCE = new NamedEntityAdapter();
    public static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("name");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String name = null;
        // selectName skips the fields it isn't given and answers -1 at the end of the object.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        }
        return new app.graphql.Subscription(name);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        writer.name("name");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, ((app.graphql.Subscription) value).name);
    }
}
