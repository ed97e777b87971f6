/*
 * Converts a Movie2, a "__typename" string plus movie details handled by MovieDetailsItemAdapter,
 * to and from one JSON object. Writing puts the details' fields right after the type name in that
 * object. Reading takes the type name, rewinds, and lets MovieDetailsItemAdapter read the same
 * object from its start.
 */
package app.graphql.adapter;

import app.graphql.Movie2;

import app.graphql2.MovieNode;
import app.graphql2.MovieDetailsItemAdapter;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class TypenamedFragmentAdapter implements Adapter {
    public static final TypenamedFragmentAdapter INSTANCE = new TypenamedFragmentAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Movie2 movie2 = (Movie2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(movie2, "value");
        jsonResponseWriter.name("__typename");
        Adapter scalarAdapters = Adapters.StringAdapter;
        scalarAdapters.toJson(jsonResponseWriter, customScalarAdapters, movie2.typename);
        // No object is opened around this call, so the details share the object that holds
        // "__typename".
        List list = MovieDetailsItemAdapter.RESPONSE_NAMES;
        MovieDetailsItemAdapter.write(jsonResponseWriter, customScalarAdapters, movie2.movieDetailsItem);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // The first pass keeps only the last "__typename" string and stops at the first index
        // other than 0.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            Adapter scalarAdapters = Adapters.StringAdapter;
            str = (String) scalarAdapters.fromJson(reader, customScalarAdapters);
        }
        // The rewind needs a reader that can go back within the object, such as the buffered one a
        // true-flag ObjectAdapter supplies.
        reader.rewind();
        MovieNode read = MovieDetailsItemAdapter.read(reader, customScalarAdapters);
        // A missing "__typename" fails only here, after the movie details are read, with a
        // NullPointerException.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        return new Movie2(str, read);
    }
}
