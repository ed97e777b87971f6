package app.graphql2;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;

/**
 * The series details fragment ({@link SeriesDetails}) read inline, in the object that holds it after its
 * __typename (app.graphql.adapter.SeriesFragmentAdapter): the same fields as ContentDtoAdapter.SeriesDetailsAdapter.
 */
public final class SeriesDetailsAdapter {
    public static final List<String> RESPONSE_NAMES = ContentDtoAdapter.SeriesDetailsAdapter.RESPONSE_NAMES;

    private SeriesDetailsAdapter() {
    }

    /** Reads the fragment's fields of the current object (begun by the caller). */
    public static SeriesDetails read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return ContentDtoAdapter.SeriesDetailsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    }

    /** Writes the fragment's fields into the current object (begun by the caller). */
    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SeriesDetails value) {
        ContentDtoAdapter.SeriesDetailsAdapter.INSTANCE.toJson(writer, customScalarAdapters, value);
    }
}
