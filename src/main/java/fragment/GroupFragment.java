package fragment;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.Collections;
import java.util.List;
import helper.JsonFields;

/**
 * Reads and writes {@link Group}, the Group fragment of a sport event list's date entry, from the object its caller has
 * rewound: its fields are kept as read ({@code __typename} is the caller's to read and write).
 */
public final class GroupFragment {
    /** The names this fragment selects from the object: it keeps whatever fields the object holds. */
    public static final List responseNames = Collections.emptyList();

    private GroupFragment() {
    }

    public static Group read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return new Group(JsonFields.readFields(reader, customScalarAdapters));
    }

    /** Writes the fragment's fields; {@code __typename} is the caller's to write, so it is not written twice. */
    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Group value) {
        JsonFields.writeFields(writer, customScalarAdapters, value.fields, "__typename");
    }
}
