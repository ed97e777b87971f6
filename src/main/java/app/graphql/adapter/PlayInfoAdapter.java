package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import helper.JsonFields;

/**
 * Reads and writes {@link model.PlayInfo}, a PlayWrapper's play (through an ObjectAdapter, which opens and closes the object): it holds no field, so
 * every field of the object is skipped on read and nothing is written between the braces.
 */
public final class PlayInfoAdapter implements Adapter {
    public static final PlayInfoAdapter INSTANCE = new PlayInfoAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        JsonFields.skipFields(reader);
        return new model.PlayInfo();
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
    }
}
