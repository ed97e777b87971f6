/*
 * Describes the Apollo query getGraphEpisodeOfflineData for one episode id. Apollo takes the query
 * text from the shared DEFINITION through document(), along with the constant id() and name(). It
 * writes episodeId as the only variable and reads responses through EpisodeWrapperAdapter. Two
 * instances with the same episodeId are equal and hash alike.
 */
package app.graphql;

import app.compose.ComposeNodeUtils;
import app.graphql.adapter.EpisodeWrapperAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.CompiledField;

public final class GetGraphEpisodeOfflineDataQuery implements Query {

    /**
     * This object is shared by every instance, so the query text never varies with episodeId.
     */
    public static final Poster DEFINITION = new Poster(28, 0);
    public final String episodeId;

    public GetGraphEpisodeOfflineDataQuery(String episodeId) {
        // episodeId is required because hashCode calls episodeId.hashCode() with no null guard.
        AppUtils.checkParameterNotNull(episodeId, "episodeId");
        this.episodeId = episodeId;
    }

    @Override
    public String document() {
        return DEFINITION.document();
    }

    @Override
    public String id() {
        // The operation id is a constant and stays the same for every episodeId.
        return "1e15793f14adb4e077c1e7214b8215c32e8c566c17b5cb85cfac36fd057d5f89";
    }

    @Override
    public String name() {
        return "getGraphEpisodeOfflineData";
    }

    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // Writes episodeId as the single variable; the key must match the variable name declared
        // in the query text.
        jsonWriter.name("episodeId");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, this.episodeId);
    }

    @Override
    public Adapter adapter() {
        EpisodeWrapperAdapter adapter = EpisodeWrapperAdapter.INSTANCE;
        Adapter scalarAdapters = Adapters.StringAdapter;
        // false is ObjectAdapter's buffered flag, so EpisodeWrapperAdapter reads the response
        // object straight from the JSON reader without buffering it first.
        return new ObjectAdapter(adapter, false);
    }

    @Override
    public String toString() {
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("GetGraphEpisodeOfflineDataQuery(episodeId="), this.episodeId, ")");
    }

    @Override
    public int hashCode() {
        return this.episodeId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetGraphEpisodeOfflineDataQuery)) {
            return false;
        }
        return AppUtils.objectsEqual(this.episodeId, ((GetGraphEpisodeOfflineDataQuery) other).episodeId);
    }

    @Override
    public CompiledField rootField() {
        return Poster.rootField("Query");
    }
}
