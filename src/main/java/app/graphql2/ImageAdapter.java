/*
 * Reads and writes a MovieGraph, whose single field "main" holds a nullable OfflineImage. The
 * nested object is handled by OfflineImageAdapter, wrapped so that the wrapper opens and closes
 * that inner object.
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
 * Adapter of an offline movie's images.
 * Reads and writes the fields only; the caller opens and closes the object (ObjectAdapter).
 */
public final class ImageAdapter implements Adapter<MovieGraph> {
    public static final ImageAdapter INSTANCE = new ImageAdapter();
    /** The same instance, under the name some callers use. */
    public static final ImageAdapter instance = INSTANCE;

    /**
     * With only one name, selectName yields index 0 for "main" and nothing else.
     */
    public static final List<String> RESPONSE_NAMES = Arrays.asList("main");

    @Override
    public MovieGraph fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Object main = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                // The NullableAdapter turns a JSON null into a null main. The ObjectAdapter with
                // false reads the inner object straight from the stream without buffering, and it
                // opens and closes the braces that OfflineImageAdapter leaves to its caller.
                case 0: main = new NullableAdapter(new ObjectAdapter(OfflineImageAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                default:
                    // If "main" never appears, main stays null, and the MovieGraph is built with a
                    // null image.
                    return new MovieGraph((OfflineImage) main);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MovieGraph value) {
        // Writes the same wrapper chain in reverse, so a null main comes out as "main": null.
        writer.name("main");
        new NullableAdapter(new ObjectAdapter(OfflineImageAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.main);
    }
}
