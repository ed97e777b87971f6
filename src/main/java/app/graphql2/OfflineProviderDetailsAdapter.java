/*
 * Converts OfflineProviderDetails to and from the members of a JSON object. fromJson reads the
 * single value member as a required string and throws if the object ends without it. toJson writes
 * that member alone and leaves the object's braces to the enclosing ObjectAdapter.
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
 * Adapter of provider details.
 * Reads and writes the fields only; the caller opens and closes the object (ObjectAdapter).
 */
public final class OfflineProviderDetailsAdapter implements Adapter<OfflineProviderDetails> {
    public static final OfflineProviderDetailsAdapter INSTANCE = new OfflineProviderDetailsAdapter();
    /** The same instance, under the name some callers use. */
    public static final OfflineProviderDetailsAdapter instance = INSTANCE;

    /**
     * "value" is index 0, the only case in fromJson.
     */
    public static final List<String> RESPONSE_NAMES = Arrays.asList("value");

    @Override
    public OfflineProviderDetails fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Object value = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                // A repeated value member overwrites the earlier string, because the loop assigns
                // on every match.
                case 0: value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                default:
                    // A JSON object with no value member reaches here with value null and fails,
                    // naming the field.
                    if (value == null) throw new IllegalStateException("OfflineProviderDetails: value is missing");
                    return new OfflineProviderDetails((String) value);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OfflineProviderDetails value) {
        // Written with the non-null string adapter, mirroring the read side.
        writer.name("value");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value);
    }
}
