/*
 * Describes the Apollo query getMediaTypeFromMediaId for a single media id. document() returns the
 * text held by DEFINITION, id() and name() are constants, mediaId is the one serialized variable,
 * and MediaWrapperAdapter2 parses the response. Equality and hashing depend only on mediaId.
 */
package app.graphql;

import app.compose.ComposeNodeUtils;
import app.graphql.adapter.MediaWrapperAdapter2;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.CompiledField;

public final class GetMediaTypeFromMediaIdQuery implements Query {

    /**
     * This object is shared across instances, so the document text does not depend on mediaId.
     */
    public static final Poster DEFINITION = new Poster(0, 0);
    public final String mediaId;

    public GetMediaTypeFromMediaIdQuery(String mediaId) {
        // mediaId is required; hashCode calls mediaId.hashCode() without a null check.
        AppUtils.checkParameterNotNull(mediaId, "mediaId");
        this.mediaId = mediaId;
    }

    @Override
    public String document() {
        return DEFINITION.document();
    }

    @Override
    public String id() {
        // This constant operation id is identical for every mediaId.
        return "004946da07ce49d1ba6a544faab41db063aed7684dae842cbe33da9cc4b5841a";
    }

    @Override
    public String name() {
        return "getMediaTypeFromMediaId";
    }

    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // Emits mediaId as the single variable, keyed by the name the query text declares.
        jsonWriter.name("mediaId");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, this.mediaId);
    }

    @Override
    public Adapter adapter() {
        MediaWrapperAdapter2 adapter = MediaWrapperAdapter2.INSTANCE;
        Adapter scalarAdapters = Adapters.StringAdapter;
        // With buffered set to false, ObjectAdapter hands the unbuffered reader to
        // MediaWrapperAdapter2.
        return new ObjectAdapter(adapter, false);
    }

    @Override
    public String toString() {
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("GetMediaTypeFromMediaIdQuery(mediaId="), this.mediaId, ")");
    }

    @Override
    public int hashCode() {
        return this.mediaId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetMediaTypeFromMediaIdQuery)) {
            return false;
        }
        return AppUtils.objectsEqual(this.mediaId, ((GetMediaTypeFromMediaIdQuery) other).mediaId);
    }

    @Override
    public CompiledField rootField() {
        return Poster.rootField("Query");
    }
}
