/*
 * Converts EpisodeRef, which pairs an object's __typename with an EpisodeFragment, by the same
 * two-pass read used by the other fragment adapters here: collect __typename, rewind, then let
 * EpisodeFragmentAdapter read the whole object again. MovieFieldAdapter wraps it in a buffered
 * ObjectAdapter, which gives the rewind stored data to go back over.
 */
package app.graphql.adapter;

import app.graphql.EpisodeRef;
import app.graphql2.EpisodeFragment;
import app.graphql2.EpisodeFragmentAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class EpisodeRefAdapter implements Adapter {
    public static final EpisodeRefAdapter INSTANCE = new EpisodeRefAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    /**
     * The fragment's fields are appended after __typename, inside the object the caller opened.
     */
    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        EpisodeRef episodeRef = (EpisodeRef) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(episodeRef, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, episodeRef.typename);
        EpisodeFragmentAdapter.write(jsonResponseWriter, customScalarAdapters, episodeRef.episodeFragment);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Example: for {"__typename":"Episode", ...} the first call returns 0 and stores
        // "Episode"; the next call returns something other than 0 and ends the loop.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        jsonReader.rewind();
        EpisodeFragment episodeFragment = EpisodeFragmentAdapter.read(jsonReader, customScalarAdapters);
        String str2 = str;
        // This check runs only after EpisodeFragmentAdapter.read has finished.
        AppUtils.requireNonNull(str2);
        return new EpisodeRef(str2, episodeFragment);
    }
}
