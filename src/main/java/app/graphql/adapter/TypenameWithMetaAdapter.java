package app.graphql.adapter;

import app.graphql.EpisodeHolder2;
import app.graphql2.RawEpisodeOfflineAdapter;
import app.graphql2.RawEpisodeOfflineData;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;
import app.util.AppUtils;

import java.util.List;

/**
 * Maps EpisodeHolder2: a __typename plus the raw offline episode fields of the same object,
 * delegated to RawEpisodeOfflineAdapter.
 */
public final class TypenameWithMetaAdapter implements ObjectAdapter {
    public static final TypenameWithMetaAdapter INSTANCE = new TypenameWithMetaAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("__typename");

    @Override
    public final void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        EpisodeHolder2 episodeHolder2 = (EpisodeHolder2) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(episodeHolder2, "value");
        writer.name("__typename");
        Adapters.STRING.write(writer, customScalarAdapters, episodeHolder2.typename);
        List responseNames = RawEpisodeOfflineAdapter.RESPONSE_NAMES;
        // The episode fields are written inline after __typename, with no nested name.
        RawEpisodeOfflineAdapter.writeRawEpisodeOffline(writer, customScalarAdapters, episodeHolder2.episode);
    }

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.STRING.read(reader, customScalarAdapters);
        }
        reader.skipValue();
        // readRawEpisodeOffline continues on the same reader. typename is checked only afterwards,
        // so a missing __typename fails after the episode has been read.
        RawEpisodeOfflineData rawEpisode = RawEpisodeOfflineAdapter.readRawEpisodeOffline(reader, customScalarAdapters);
        AppUtils.requireNonNull(typename);
        return new EpisodeHolder2(typename, rawEpisode);
    }
}
