package app.graphql2;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import helper.JsonFields;

/**
 * Reads and writes {@link MovieItem}, the ContentItem fragment's part on Movie, from the object {@link ContentItem} has
 * rewound: no field of it is read, so its fields are skipped ({@code __typename} is ContentItem's to read and write).
 */
public final class MovieAdapter {
    private MovieAdapter() {
    }

    public static MovieItem parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        JsonFields.skipFields(reader);
        return new MovieItem();
    }

    /** Writes nothing: the part has no field of its own. */
    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MovieItem value) {
    }
}
