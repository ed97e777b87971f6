/*
 * Converts EpisodeList, whose "episodeList" field is an optional JSON array of optional episode
 * objects, each decoded by EpisodeAdapter. Both directions build the same adapter chain, so the
 * shape written matches the shape read. Unlike the neighbouring wrappers, a missing list is
 * allowed.
 */
package app.graphql.adapter;

import app.graphql.EpisodeList;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class EpisodeListAdapter implements Adapter {
    public static final EpisodeListAdapter INSTANCE;
    public static final List fieldNames;

    static {
        EpisodeListAdapter adapter = new EpisodeListAdapter();
        INSTANCE = adapter;
        fieldNames = kotlin.collections.CollectionsKt.listOf("episodeList");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        EpisodeList episodeList = (EpisodeList) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(episodeList, "value");
        writer.name("episodeList");
        // The outer NullableAdapter handles a null list, ListAdapter the array, the inner
        // NullableAdapter null entries, and ObjectAdapter the braces around each entry; e.g.
        // [{"episode":{...}}, null] gives a two-element list whose second element is null.
        new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(EpisodeAdapter.INSTANCE, false))))
                .toJson(writer, customScalarAdapters, episodeList.episodes);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The list starts null and is never checked, so a response without "episodeList" yields
        // EpisodeList(null) instead of throwing.
        List list = null;
        while (reader.selectName(fieldNames) == 0) {
            list = (List) new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(EpisodeAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
        }
        return new EpisodeList(list);
    }
}
