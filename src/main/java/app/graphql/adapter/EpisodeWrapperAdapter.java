/*
 * Converts an EpisodeWrapper2 holding one optional "episode" field to and from JSON. The episode
 * object goes through TypenameWithMetaAdapter inside a buffered ObjectAdapter, which gives that
 * adapter an in-memory copy of the object to rewind over for its second pass. NullableAdapter maps
 * a null episode to JSON null and back.
 */
package app.graphql.adapter;

import app.graphql.EpisodeWrapper2;
import app.graphql.EpisodeHolder2;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.util.AppUtils;

import java.util.List;

public final class EpisodeWrapperAdapter implements Adapter {
    public static final EpisodeWrapperAdapter INSTANCE = new EpisodeWrapperAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("episode");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        EpisodeWrapper2 episodeWrapper = (EpisodeWrapper2) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(episodeWrapper, "value");
        writer.name("episode");
        TypenameWithMetaAdapter metaAdapter = TypenameWithMetaAdapter.INSTANCE;
        // Buffering is turned on here to match the read side, where
        // TypenameWithMetaAdapter.fromJson rewinds the nested object.
        new NullableAdapter(new ObjectAdapter(metaAdapter, true)).toJson(writer, customScalarAdapters, episodeWrapper.episode);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        EpisodeHolder2 episode = null;
        // The episode is optional: if the field is absent, episode stays null, and if it is
        // repeated, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            TypenameWithMetaAdapter metaAdapter = TypenameWithMetaAdapter.INSTANCE;
            episode = (EpisodeHolder2) new NullableAdapter(new ObjectAdapter(metaAdapter, true)).fromJson(reader, customScalarAdapters);
        }
        // No presence check is made, because a null episode is a valid wrapper state.
        return new EpisodeWrapper2(episode);
    }
}
