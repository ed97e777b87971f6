package app.graphql.adapter;

import app.graphql.EpisodeRef;
import app.graphql.MovieField;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import app.util.AppUtils;
import com.google.android.material.internal.ListHelper;
import json.JsonReader;
import json.JsonResponseWriter;

import java.util.List;

/**
 * Adapts MovieField, whose only field "movie" is a nullable episode reference decoded by
 * EpisodeRefAdapter.
 */
public final class MovieFieldAdapter implements ObjectAdapter {
    public static final MovieFieldAdapter INSTANCE = new MovieFieldAdapter();
    public static final List<String> RESPONSE_NAMES = ListHelper.listOf("movie");

    @Override // apollo.adapter.ObjectAdapter
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        MovieField movieField = (MovieField) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(movieField, "value");
        jsonResponseWriter.name("movie");
        // movie is not null-checked here; the nullable wrapper takes care of a null value.
        Adapters.nullable(new NullableAdapter(EpisodeRefAdapter.INSTANCE, true)).write(jsonResponseWriter, customScalarAdapters, movieField.movie);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final Object read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        EpisodeRef episodeRef = null;
        // An absent "movie" yields a MovieField holding null. A repeated one keeps the last value
        // read.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            episodeRef = (EpisodeRef) Adapters.nullable(new NullableAdapter(EpisodeRefAdapter.INSTANCE, true)).read(jsonReader, customScalarAdapters);
        }
        return new MovieField(episodeRef);
    }
}
