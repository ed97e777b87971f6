package helper;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The field loops the GraphQL adapters share: the read of a type or fragment that holds no field (its fields are
 * skipped), and the read and write of one whose fields are kept as read (name to JSON value, in their order).
 */
public final class JsonFields {
    private JsonFields() {
    }

    /** Skips every remaining field of the object the reader is in. */
    public static void skipFields(JsonReader reader) {
        while (reader.hasNext()) {
            reader.nextName();
            reader.skipValue();
        }
    }

    /** Reads every remaining field of the object the reader is in, as its JSON value, in order. */
    public static Map<String, Object> readFields(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Map<String, Object> fields = new LinkedHashMap<>();
        while (reader.hasNext()) {
            String name = reader.nextName();
            fields.put(name, Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters));
        }
        return fields;
    }

    /** Writes the fields in order, leaving out those named in [except] (a caller's own, such as __typename). */
    public static void writeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Map<String, Object> fields, String... except) {
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            if (Arrays.asList(except).contains(field.getKey())) continue;
            writer.name(field.getKey());
            Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, field.getValue());
        }
    }
}
