/*
 * Converts MovieField, whose only field "movie" is a nullable EpisodeRef. Both directions wrap
 * EpisodeRefAdapter in a buffered ObjectAdapter inside a NullableAdapter. The buffering is needed
 * because EpisodeRefAdapter rewinds the reader to read the episode object twice.
 */
package app.graphql.adapter;

import app.graphql.EpisodeRef;
import app.graphql.MovieField;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import java.util.List;

public final class MovieFieldAdapter implements Adapter {
    public static final MovieFieldAdapter INSTANCE = new MovieFieldAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("movie");

    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        MovieField movieField = (MovieField) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(movieField, "value");
        jsonResponseWriter.name("movie");
        // A null movie is written as a JSON null; otherwise the wrapper supplies the object braces
        // around EpisodeRefAdapter's fields.
        new NullableAdapter(new ObjectAdapter(EpisodeRefAdapter.INSTANCE, true)).toJson(jsonResponseWriter, customScalarAdapters, movieField.movie);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        EpisodeRef episodeRef = null;
        // Example: {"movie":null} and {} both yield MovieField(null), while a non-null object is
        // decoded into an EpisodeRef. If "movie" repeats, the last value is kept.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            episodeRef = (EpisodeRef) new NullableAdapter(new ObjectAdapter(EpisodeRefAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
        }
        return new MovieField(episodeRef);
    }
}
