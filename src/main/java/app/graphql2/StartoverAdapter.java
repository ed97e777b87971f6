package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Reads and writes {@link Startover}, the optional "startover" object {@link ItemStartoverAdapter} reads: no field of it is read, so the object's fields are skipped.
 */
public final class StartoverAdapter implements Adapter {
    public static final StartoverAdapter INSTANCE = new StartoverAdapter();

    private StartoverAdapter() {
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        while (reader.hasNext()) {
            reader.nextName();
            reader.skipValue();
        }
        return new Startover();
    }

    /** Writes nothing: the type has no field of its own. */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
    }
}
