/*
 * Converts an EpisodeListWrapper, whose single required field "episodes2" holds an object read and
 * written by EpisodeListAdapter. Both directions supply the braces of that nested object. Writing
 * uses beginObject and endObject, and reading goes through ObjectAdapter, so EpisodeListAdapter
 * sees only the fields inside it.
 */
package app.graphql.adapter;

import app.graphql.EpisodeList;
import app.graphql.EpisodeListWrapper;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class EpisodeListWrapperAdapter implements Adapter {
    public static final EpisodeListWrapperAdapter INSTANCE;
    public static final List fieldNames;

    static {
        EpisodeListWrapperAdapter adapter = new EpisodeListWrapperAdapter();
        INSTANCE = adapter;
        // The outer JSON name is "episodes2", while the field inside the nested object is
        // "episodeList".
        fieldNames = kotlin.collections.CollectionsKt.listOf("episodes2");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        EpisodeListWrapper episodeListWrapper = (EpisodeListWrapper) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(episodeListWrapper, "value");
        writer.name("episodes2");
        Adapter episodeListAdapter = EpisodeListAdapter.INSTANCE;
        Adapter scalarAdapters = Adapters.StringAdapter;
        // Without these brackets the inner "episodeList" field would be written into this object
        // instead of into a nested one.
        writer.beginObject();
        episodeListAdapter.toJson(writer, customScalarAdapters, episodeListWrapper.episodeList);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        EpisodeList episodeList = null;
        // Only index 0 reads a value; a later "episodes2" overwrites an earlier one, and any other
        // result ends the loop.
        while (reader.selectName(fieldNames) == 0) {
            EpisodeListAdapter episodeListAdapter = EpisodeListAdapter.INSTANCE;
            Adapter scalarAdapters = Adapters.StringAdapter;
            episodeList = (EpisodeList) new ObjectAdapter(episodeListAdapter, false).fromJson(reader, customScalarAdapters);
        }
        // The nested object must be present: a missing "episodes2" throws here, even though the
        // list inside that object may itself be null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(episodeList);
        return new EpisodeListWrapper(episodeList);
    }
}
