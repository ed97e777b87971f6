/*
 * Converts an EpisodeHolder2, a __typename string plus a RawEpisodeOfflineData read from the same
 * JSON object, to and from JSON. Writing puts "__typename" first, and RawEpisodeOfflineAdapter
 * then adds its own fields to the same object. Reading captures __typename, rewinds to the start
 * of the object, and lets readRawEpisodeOffline read it again in full. EpisodeWrapperAdapter wraps
 * this adapter in a buffered ObjectAdapter, which supplies the in-memory object the rewind goes
 * back over.
 */
package app.graphql.adapter;

import app.graphql.EpisodeHolder2;
import app.graphql2.RawEpisodeOfflineAdapter;
import app.graphql2.RawEpisodeOfflineData;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;

import java.util.List;

public final class TypenameWithMetaAdapter implements Adapter {
    public static final TypenameWithMetaAdapter INSTANCE = new TypenameWithMetaAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        EpisodeHolder2 episodeHolder2 = (EpisodeHolder2) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(episodeHolder2, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, episodeHolder2.typename);
        List responseNames = RawEpisodeOfflineAdapter.RESPONSE_NAMES;
        // The raw episode fields are appended to the object already holding __typename, with no
        // nested object opened here.
        RawEpisodeOfflineAdapter.writeRawEpisodeOffline(writer, customScalarAdapters, episodeHolder2.episode);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // First pass: only __typename is taken, and the loop ends at the first index other than 0.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Without this rewind, readRawEpisodeOffline would begin partway through the object and
        // miss the fields already passed.
        reader.rewind();
        RawEpisodeOfflineData rawEpisode = RawEpisodeOfflineAdapter.readRawEpisodeOffline(reader, customScalarAdapters);
        // typename is checked only after both passes have finished.
        AppUtils.requireNonNull(typename);
        return new EpisodeHolder2(typename, rawEpisode);
    }
}
