package app.graphql2;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.LinkedHashMap;
import java.util.Map;
import helper.JsonFields;

/**
 * Reads and writes the EpisodeDataPayload fragment inside the object app.graphql.adapter.EpisodeDataAdapter opened
 * (after its rewind): every field but __typename (EpisodeData's own), as read and in order.
 */
public final class EpisodeDataJson {
    private EpisodeDataJson() {
    }

    public static EpisodeDataPayload read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Map<String, Object> fields = new LinkedHashMap<>();
        while (reader.hasNext()) {
            String name = reader.nextName();
            Object value = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
            if (!"__typename".equals(name)) fields.put(name, value);
        }
        return new EpisodeDataPayload(fields);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, EpisodeDataPayload value) {
        JsonFields.writeFields(writer, customScalarAdapters, value.fields);
    }
}
