/*
 * Turns a JSON object's single "rating" field into a MovieSeriesRef and back. fromJson keeps the
 * last "rating" value it meets and builds the result once the object's listed names run out;
 * toJson writes only that one field. Both rely on the caller's ObjectAdapter to open the object,
 * and both hand the nested object to OfflineRatingAdapter, wrapped in ObjectAdapter and
 * NullableAdapter.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter of an offline movie's age rating.
 * Reads and writes the fields only; the caller opens and closes the object (ObjectAdapter).
 */
public final class AgeRatingAdapter implements Adapter<MovieSeriesRef> {
    public static final AgeRatingAdapter INSTANCE = new AgeRatingAdapter();
    /** The same instance, under the name some callers use. */
    public static final AgeRatingAdapter instance = INSTANCE;

    public static final List<String> RESPONSE_NAMES = Arrays.asList("rating");

    @Override
    public MovieSeriesRef fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Stays null when the object has no "rating" field, so such an object still yields a
        // MovieSeriesRef with a null rating.
        Object rating = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: rating = new NullableAdapter(new ObjectAdapter(OfflineRatingAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                default:
                    return new MovieSeriesRef((OfflineRating) rating);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MovieSeriesRef value) {
        writer.name("rating");
        // NullableAdapter writes a null rating as JSON null, so the "rating" key is always present
        // in the output.
        new NullableAdapter(new ObjectAdapter(OfflineRatingAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.rating);
    }
}
