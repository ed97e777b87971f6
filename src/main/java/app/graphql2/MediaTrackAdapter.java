package app.graphql2;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import helper.JsonFields;

/** Reads and writes MediaTrack2: the rest of the current object's fields, after the caller's {@code __typename}. */
public final class MediaTrackAdapter {
    /** The fragment keeps every field of the object, so it selects none by name. */
    public static final List<String> RESPONSE_NAMES = Collections.emptyList();

    private MediaTrackAdapter() {
    }

    public static MediaTrack2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Map<String, Object> fields = JsonFields.readFields(reader, customScalarAdapters);
        return new MediaTrack2(fields);
    }

    public static MediaTrack2 read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return fromJson(reader, customScalarAdapters);
    }

    /** Writes the fragment's fields; {@code __typename} is the caller's to write, so it is not written twice. */
    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MediaTrack2 value) {
        JsonFields.writeFields(writer, customScalarAdapters, value.fields, "__typename");
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MediaTrack2 value) {
        toJson(writer, customScalarAdapters, value);
    }
}
