package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import helper.JsonFields;

/**
 * Reads and writes {@link IconItem}, the "icons" value {@link IconsAdapter} reads: no field of it is read, so the object's fields are skipped.
 */
public final class IconItemAdapter implements Adapter {
    public static final IconItemAdapter instance = new IconItemAdapter();

    private IconItemAdapter() {
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        JsonFields.skipFields(reader);
        return new IconItem();
    }

    /** Writes nothing: the type has no field of its own. */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
    }
}
