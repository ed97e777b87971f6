package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import helper.JsonFields;

/**
 * Reads and writes {@link Startover}, the optional "startover" object {@link ItemStartoverAdapter} reads: no field of it is read, so the object's fields are skipped.
 */
public final class StartoverAdapter implements Adapter {
    public static final StartoverAdapter INSTANCE = new StartoverAdapter();

    private StartoverAdapter() {
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        JsonFields.skipFields(reader);
        return new Startover();
    }

    /** Writes nothing: the type has no field of its own. */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
    }
}
