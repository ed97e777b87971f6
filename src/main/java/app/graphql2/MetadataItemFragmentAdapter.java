package app.graphql2;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import helper.JsonFields;

/**
 * Reads and writes {@link MetadataItemFragment}: the fragment's fields sit in the same JSON object as the
 * enclosing type's {@code __typename}. Callers read {@code __typename}, rewind the (buffered) reader and call
 * {@link #fromJson}, which reads every field of the object to its end; {@link #toJson} writes the fields flat into
 * the object the caller has opened, after the caller's own {@code __typename}.
 */
public final class MetadataItemFragmentAdapter {
    /** The fragment keeps every field of the object, so it selects none by name. */
    public static final List<String> RESPONSE_NAMES = Collections.emptyList();
    public static final List<String> responseNames = RESPONSE_NAMES;
    public static final List<String> fieldNames = RESPONSE_NAMES;

    private MetadataItemFragmentAdapter() {
    }

    public static MetadataItemFragment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Map<String, Object> fields = new LinkedHashMap<>();
        while (reader.hasNext()) {
            String name = reader.nextName();
            fields.put(name, Adapters.AnyAdapter.fromJson(reader, customScalarAdapters));
        }
        return new MetadataItemFragment(fields);
    }

    public static MetadataItemFragment read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return fromJson(reader, customScalarAdapters);
    }

    public static MetadataItemFragment parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return fromJson(reader, customScalarAdapters);
    }

    /** Writes the fragment's fields; {@code __typename} is the caller's to write, so it is not written twice. */
    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MetadataItemFragment value) {
        JsonFields.writeFields(writer, customScalarAdapters, value.fields, "__typename");
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MetadataItemFragment value) {
        toJson(writer, customScalarAdapters, value);
    }

    public static MetadataItemFragment readValue(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return fromJson(reader, customScalarAdapters);
    }

    public static void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MetadataItemFragment value) {
        toJson(writer, customScalarAdapters, value);
    }
}
