/*
 * Turns a player-details object into an untyped name-to-value map and writes it back.
 * readPlayerDetails walks the rest of the current object, drops the two names isOthers matches,
 * and parses every other value generically. writePlayerDetails passes the map to JsonFields
 * together with the same two names.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.LinkedHashMap;
import java.util.Map;
import helper.JsonFields;

/**
 * Reads and writes PlayerDetails: the fields of the current object (after the caller's rewind) except
 * {@code __typename} (the caller's) and "nextEpisode" (read and written by NextEpisodeAdapter).
 */
public final class ContentDetailsReader {
    private ContentDetailsReader() {
    }

    /**
     * The only filter on reading. To keep another field out of the map, add its name here and to
     * the write call's name list, so reading and writing stay in step.
     */
    private static boolean isOthers(String name) {
        return "__typename".equals(name) || "nextEpisode".equals(name);
    }

    public static PlayerDetails readPlayerDetails(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // LinkedHashMap keeps keys in arrival order. A repeated key overwrites its value but keeps
        // its first position.
        Map<String, Object> fields = new LinkedHashMap<>();
        // Stops at the end of the current object without consuming the closing brace, so the
        // caller must have begun the object and must end it.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (isOthers(name)) {
                reader.skipValue();
            } else {
                // NullableAnyAdapter reads any JSON value (object, array, string, number, boolean
                // or null) without a schema, so unknown player fields survive a read and write
                // round trip.
                fields.put(name, Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters));
            }
        }
        return new PlayerDetails(fields);
    }

    public static void writePlayerDetails(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PlayerDetails value) {
        JsonFields.writeFields(writer, customScalarAdapters, value.fields, "__typename", "nextEpisode");
    }
}
