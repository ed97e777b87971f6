package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import helper.JsonFields;

/**
 * Reads and writes {@link Startover}, the optional "startover" object {@link ItemStartoverAdapter} reads: its fields are kept
 * as read (name to JSON value) and written back in their order.
 */
public final class StartoverAdapter implements Adapter {
    public static final StartoverAdapter INSTANCE = new StartoverAdapter();

    private StartoverAdapter() {
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return new Startover(JsonFields.readFields(reader, customScalarAdapters));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        JsonFields.writeFields(writer, customScalarAdapters, (java.util.Map<String, Object>) ((Startover) value).value);
    }
}
