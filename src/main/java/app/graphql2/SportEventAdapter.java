package app.graphql2;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import helper.JsonFields;

/**
 * Reads and writes {@link SportEventItem}, the ContentItem fragment's part on SportEvent, from the object {@link ContentItem} has
 * rewound: no field of it is read, so its fields are skipped ({@code __typename} is ContentItem's to read and write).
 */
public final class SportEventAdapter {
    private SportEventAdapter() {
    }

    public static SportEventItem parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        JsonFields.skipFields(reader);
        return new SportEventItem();
    }

    /** Writes nothing: the part has no field of its own. */
    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SportEventItem value) {
    }
}
