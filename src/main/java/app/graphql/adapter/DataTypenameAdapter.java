/*
 * Converts an EpisodeHolder, a __typename string plus an Episode taken from the same JSON object,
 * to and from JSON. Writing puts "__typename" first and then lets EpisodeValueAdapter.writeEpisode
 * append its own fields to the same object. Reading makes two passes over that object: one to pick
 * out __typename, then a rewind so readEpisode sees every field from the start.
 */
package app.graphql.adapter;

import app.graphql.EpisodeHolder;
import app.graphql2.Episode;
import app.graphql2.EpisodeValueAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;

import java.util.List;

public final class DataTypenameAdapter implements Adapter {
    public static final DataTypenameAdapter INSTANCE = new DataTypenameAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        EpisodeHolder episodeHolder = (EpisodeHolder) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(episodeHolder, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, episodeHolder.typename);
        List responseNames = EpisodeValueAdapter.RESPONSE_NAMES;
        EpisodeValueAdapter.writeEpisode(writer, customScalarAdapters, episodeHolder.episode);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // First pass: only __typename is captured here; a repeated entry keeps its last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Rewinding returns the reader to the start of the current object; without it readEpisode
        // would begin where the first pass stopped and miss the fields already passed over.
        reader.rewind();
        Episode episode = EpisodeValueAdapter.readEpisode(reader, customScalarAdapters);
        // typename is checked only after the episode has been read, so a missing __typename
        // surfaces after both passes.
        AppUtils.requireNonNull(typename);
        return new EpisodeHolder(typename, episode);
    }
}
