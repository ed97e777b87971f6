/*
 * Describes the Apollo query getGraphMovieOfflineData for one movie id. The query text comes from
 * DEFINITION through document(), next to the constant id() and name(). movieId is written as the
 * only variable, and responses are parsed by MovieWrapperAdapter. Queries with the same movieId
 * are equal and share a hash.
 */
package app.graphql;

import app.compose.ComposeNodeUtils;
import app.graphql.adapter.MovieWrapperAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.CompiledField;

public final class GetGraphMovieOfflineDataQuery implements Query {
    /**
     * This object is shared by all instances, so every query sends the same text whatever its
     * movieId.
     */
    public static final Poster DEFINITION = new Poster(29, 0);
    public final String movieId;

    public GetGraphMovieOfflineDataQuery(String movieId) {
        // movieId must be non-null, since hashCode dereferences it directly.
        AppUtils.checkParameterNotNull(movieId, "movieId");
        this.movieId = movieId;
    }

    @Override
    public String document() {
        return DEFINITION.document();
    }

    @Override
    public String id() {
        // The same constant id is returned for every movieId.
        return "b037655f37fb17166051e2f7a3a56ea123b0b4dde0da2aea23bf18c641d6b7b0";
    }

    @Override
    public String name() {
        return "getGraphMovieOfflineData";
    }

    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // movieId is the only variable written, and its key must equal the variable name in the
        // query text.
        jsonWriter.name("movieId");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, this.movieId);
    }

    @Override
    public Adapter adapter() {
        MovieWrapperAdapter adapter = MovieWrapperAdapter.INSTANCE;
        Adapter scalarAdapters = Adapters.StringAdapter;
        // Passing false for ObjectAdapter's buffered flag lets MovieWrapperAdapter parse the
        // object as it streams in.
        return new ObjectAdapter(adapter, false);
    }

    @Override
    public String toString() {
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("GetGraphMovieOfflineDataQuery(movieId="), this.movieId, ")");
    }

    @Override
    public int hashCode() {
        return this.movieId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetGraphMovieOfflineDataQuery)) {
            return false;
        }
        return AppUtils.objectsEqual(this.movieId, ((GetGraphMovieOfflineDataQuery) other).movieId);
    }

    @Override
    public CompiledField rootField() {
        return Poster.rootField("Query");
    }
}
