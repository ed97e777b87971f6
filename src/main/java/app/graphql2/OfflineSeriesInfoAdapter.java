/*
 * Maps OfflineSeriesInfo to the "id" and "name" members of its JSON object, both read and written
 * as plain strings through the built-in StringAdapter. fromJson stores each member as its name
 * comes up, in either order, and checks presence only once the loop reaches the default case.
 * Because each case overwrites its variable, a repeated member keeps its last value. toJson always
 * writes id before name.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter of a series id and name.
 * Reads and writes the fields only; the caller opens and closes the object (ObjectAdapter).
 */
public final class OfflineSeriesInfoAdapter implements Adapter<OfflineSeriesInfo> {
    public static final OfflineSeriesInfoAdapter INSTANCE = new OfflineSeriesInfoAdapter();
    /** The same instance, under the name some callers use. */
    public static final OfflineSeriesInfoAdapter instance = INSTANCE;

    /**
     * These indices match the switch, with 0 for id and 1 for name. Inserting a name here shifts
     * every later case.
     */
    public static final List<String> RESPONSE_NAMES = Arrays.asList("id", "name");

    @Override
    public OfflineSeriesInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Object id = null;
        Object name = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 1: name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                default:
                    // Both fields are required. id is checked first, so an object missing both
                    // reports id.
                    if (id == null) throw new IllegalStateException("OfflineSeriesInfo: id is missing");
                    // For {"id":"s1"} the id check passes and this check throws, because name was
                    // never assigned.
                    if (name == null) throw new IllegalStateException("OfflineSeriesInfo: name is missing");
                    return new OfflineSeriesInfo((String) id, (String) name);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OfflineSeriesInfo value) {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
    }
}
