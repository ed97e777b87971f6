package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import helper.JsonFields;

/**
 * Reads and writes {@link Icon}, the "icons" value {@link IconsAdapter2} reads: no field of it is read, so the object's fields are skipped.
 */
public final class IconAdapter implements Adapter {
    public static final IconAdapter instance = new IconAdapter();

    private IconAdapter() {
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        JsonFields.skipFields(reader);
        return new Icon();
    }

    /** Writes nothing: the type has no field of its own. */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
    }
}
