package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import helper.JsonFields;

/**
 * Reads and writes {@link Hero}, the object under {@link Hero16x9}'s "hero16x9" key: no field of it is read, so the object's fields are skipped.
 */
public final class HeroAdapter implements Adapter {
    public static final HeroAdapter INSTANCE = new HeroAdapter();

    private HeroAdapter() {
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        JsonFields.skipFields(reader);
        return new Hero();
    }

    /** Writes nothing: the type has no field of its own. */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
    }
}
