package inputs;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Writes one element of GetRecordingsListPageContentQuery's "supportedCapabilities" list: an enum
 * constant by its name, any other value by its string form. The list is only sent, never read back.
 */
public final class CapabilityAdapter implements Adapter {
    public static final CapabilityAdapter INSTANCE = new CapabilityAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        writer.value(value instanceof Enum ? ((Enum) value).name() : String.valueOf(value));
    }
}
