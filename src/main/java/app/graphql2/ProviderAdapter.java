/*
 * Turns an offline movie's provider object into a MovieLinks from its name and info fields, and
 * writes it back the same way. It handles only the fields inside an object that the caller has
 * already opened.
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
 * Adapter of an offline movie's provider.
 * Reads and writes the fields only; the caller opens and closes the object (ObjectAdapter).
 */
public final class ProviderAdapter implements Adapter<MovieLinks> {
    public static final ProviderAdapter INSTANCE = new ProviderAdapter();
    /** The same instance, under the name some callers use. */
    public static final ProviderAdapter instance = INSTANCE;

    /**
     * Position in this list is the index selectName returns: 0 is name, 1 is info.
     */
    public static final List<String> RESPONSE_NAMES = Arrays.asList("name", "info");

    @Override
    public MovieLinks fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Object name = null;
        Object info = null;
        while (true) {
            // selectName skips fields not in the list and returns -1 once the object has no more
            // fields, which falls through to default.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                // The info value is itself an object; ObjectAdapter opens and closes it around
                // OfflineProviderInfoAdapter.
                case 1: info = new ObjectAdapter(OfflineProviderInfoAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
                default:
                    // Both fields are required. A field absent from the JSON leaves its local
                    // null, so the read fails here. If a name repeats, the last value wins.
                    if (name == null) throw new IllegalStateException("MovieLinks: name is missing");
                    if (info == null) throw new IllegalStateException("MovieLinks: info is missing");
                    return new MovieLinks((String) name, (OfflineProviderInfo) info);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MovieLinks value) {
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
        writer.name("info");
        new ObjectAdapter(OfflineProviderInfoAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.info);
    }
}
