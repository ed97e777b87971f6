/*
 * Converts a Movie, a "__typename" plus a MovieDetails payload, to and from the fields of one JSON
 * object, and MovieDataJson handles the payload. Reading takes two passes: one for the type name,
 * then a rewind so MovieDataJson reads the same fields again from the start. No type check is
 * made, so the payload is read for every type name.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.graphql.Movie;
import app.graphql2.MovieDataJson;
import app.graphql2.MovieDetails;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class MovieDataAdapter implements Adapter {

    public static final MovieDataAdapter INSTANCE = new MovieDataAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value$) {
        Movie value = (Movie) value$;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
        // The payload's fields are written into the object that already holds "__typename", which
        // matches how they are read back from that same object.
        MovieDataJson.toJson(writer, customScalarAdapters, value.rawMovieOfflineData);
    }

    @Override
    public Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String __typename = null;
        while (true) {
            // With "__typename" as the only listed name, the first pass skips every payload field.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    __typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // The fragment is read again from the start of the object
                    reader.rewind();
                    // The rewind before this read depends on MovieWrapperAdapter wrapping this
                    // adapter in a buffered ObjectAdapter, which keeps the object so it can be
                    // read again from its start.
                    MovieDetails readFromResponse = MovieDataJson.fromJson(reader, customScalarAdapters);
                    // The type name is required, but it is checked only after the payload has been
                    // read, so MovieDataJson runs even when the type name is missing.
                    AppUtils.requireNonNull(__typename);
                    return new Movie(__typename, readFromResponse);
            }
        }
    }
}
