/*
 * Converts OfflineProviderInfo to and from the members of its JSON object. The nested details
 * object goes to OfflineProviderDetailsAdapter through an ObjectAdapter, which reads and writes
 * that object's braces. Reading loops until selectName gives something other than index 0, then
 * checks the required field and builds the value. Writing emits the single member under the same
 * name.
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
 * Adapter of provider information.
 * Reads and writes the fields only; the caller opens and closes the object (ObjectAdapter).
 */
public final class OfflineProviderInfoAdapter implements Adapter<OfflineProviderInfo> {
    public static final OfflineProviderInfoAdapter INSTANCE = new OfflineProviderInfoAdapter();
    /** The same instance, under the name some callers use. */
    public static final OfflineProviderInfoAdapter instance = INSTANCE;

    /**
     * Order matters because selectName returns an index into this list, and fromJson's switch
     * treats index 0 as "details".
     */
    public static final List<String> RESPONSE_NAMES = Arrays.asList("details");

    @Override
    public OfflineProviderInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Object details = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: details = new ObjectAdapter(OfflineProviderDetailsAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
                default:
                    // details is required, so an object without it fails here instead of producing
                    // an instance with null details.
                    if (details == null) throw new IllegalStateException("OfflineProviderInfo: details is missing");
                    return new OfflineProviderInfo((OfflineProviderDetails) details);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OfflineProviderInfo value) {
        writer.name("details");
        new ObjectAdapter(OfflineProviderDetailsAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.details);
    }
}
