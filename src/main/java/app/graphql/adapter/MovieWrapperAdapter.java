/*
 * Handles the object with the single field "movie", which holds a Movie or null, and
 * MovieDataAdapter does the work inside. Both directions build a NullableAdapter around a buffered
 * ObjectAdapter. Null passes straight through, and a present movie is read from a buffer that
 * MovieDataAdapter can rewind.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.Movie;
import app.graphql.MovieQueryData;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import java.util.List;

public final class MovieWrapperAdapter implements Adapter {

    public static final MovieWrapperAdapter INSTANCE = new MovieWrapperAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("movie");

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value$) {
        MovieQueryData value = (MovieQueryData) value$;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("movie");
        // A null movie becomes JSON null; otherwise the ObjectAdapter writes the braces and
        // MovieDataAdapter writes the fields.
        new NullableAdapter(new ObjectAdapter(MovieDataAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.movie);
    }

    @Override
    public Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Movie movie = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // The true flag must stay, since MovieDataAdapter calls rewind on the reader
                    // it is given.
                    movie = (Movie) new NullableAdapter(new ObjectAdapter(MovieDataAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // A missing "movie" key is allowed and gives a MovieQueryData with a null
                    // movie.
                    return new MovieQueryData(movie);
            }
        }
    }
}
