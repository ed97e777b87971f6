package app.graphql.adapter;

import app.graphql.EpisodeHolder;
import app.graphql2.Episode;
import app.graphql2.EpisodeValueAdapter;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;
import app.util.AppUtils;

import java.util.List;

/**
 * Maps EpisodeHolder: a __typename followed by the episode fields of the same JSON object, which
 * EpisodeValueAdapter handles.
 */
public final class DataTypenameAdapter implements ObjectAdapter {
    public static final DataTypenameAdapter INSTANCE = new DataTypenameAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("__typename");

    @Override
    public final void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        EpisodeHolder episodeHolder = (EpisodeHolder) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(episodeHolder, "value");
        writer.name("__typename");
        Adapters.STRING.write(writer, customScalarAdapters, episodeHolder.typename);
        List responseNames = EpisodeValueAdapter.RESPONSE_NAMES;
        // The episode fields are written inline into the current object after __typename, not
        // under a nested name.
        EpisodeValueAdapter.writeEpisode(writer, customScalarAdapters, episodeHolder.episode);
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
        // readEpisode continues on the same reader and object. typename is checked only after it
        // returns, so a missing __typename fails after the episode has been read.
        Episode episode = EpisodeValueAdapter.readEpisode(reader, customScalarAdapters);
        AppUtils.requireNonNull(typename);
        return new EpisodeHolder(typename, episode);
    }
}
