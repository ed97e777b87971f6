package app.graphql2;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.Map;
import helper.JsonFields;

/** Reads and writes EmptyFragment: the rest of the current object's fields, after the caller's {@code __typename}. */
public final class EmptyFragmentAdapter {
    private EmptyFragmentAdapter() {
    }

    public static EmptyFragment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Map<String, Object> fields = JsonFields.readFields(reader, customScalarAdapters);
        return new EmptyFragment(fields);
    }

    public static EmptyFragment fromReader(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return fromJson(reader, customScalarAdapters);
    }

    /** Writes the fragment's fields; {@code __typename} is the caller's to write, so it is not written twice. */
    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, EmptyFragment value) {
        JsonFields.writeFields(writer, customScalarAdapters, value.fields, "__typename");
    }

    public static void writeTo(JsonWriter writer, CustomScalarAdapters customScalarAdapters, EmptyFragment value) {
        toJson(writer, customScalarAdapters, value);
    }
}
