package app.graphql2;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.Map;
import helper.JsonFields;

/** Reads and writes MovieFragment: the rest of the current object's fields, after the caller's {@code __typename}. */
public final class MovieFragmentAdapter {
    private MovieFragmentAdapter() {
    }

    public static MovieFragment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Map<String, Object> fields = JsonFields.readFields(reader, customScalarAdapters);
        return new MovieFragment(fields);
    }

    public static MovieFragment read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return fromJson(reader, customScalarAdapters);
    }

    /** Writes the fragment's fields; {@code __typename} is the caller's to write, so it is not written twice. */
    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MovieFragment value) {
        JsonFields.writeFields(writer, customScalarAdapters, value.fields, "__typename");
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MovieFragment value) {
        toJson(writer, customScalarAdapters, value);
    }
}
