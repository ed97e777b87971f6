package app.graphql.adapter;

import app.graphql.EpisodeWrapper2;
import app.graphql.EpisodeHolder2;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;
import app.util.AppUtils;

import java.util.List;

/**
 * Maps EpisodeWrapper2 and its single nullable episode field, which is handled by
 * TypenameWithMetaAdapter.
 */
public final class EpisodeWrapperAdapter implements ObjectAdapter {
    public static final EpisodeWrapperAdapter INSTANCE = new EpisodeWrapperAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("episode");

    @Override
    public final void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        EpisodeWrapper2 episodeWrapper = (EpisodeWrapper2) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(episodeWrapper, "value");
        writer.name("episode");
        TypenameWithMetaAdapter metaAdapter = TypenameWithMetaAdapter.INSTANCE;
        // Passes true to NullableAdapter, unlike the card and content adapters in this package.
        // The read side below uses the same flag.
        Adapters.nullable(new NullableAdapter(metaAdapter, true)).write(writer, customScalarAdapters, episodeWrapper.episode);
    }

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        EpisodeHolder2 episode = null;
        // The last "episode" key wins. If the key never appears, episode stays null and the
        // wrapper is still built.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            TypenameWithMetaAdapter metaAdapter = TypenameWithMetaAdapter.INSTANCE;
            episode = (EpisodeHolder2) Adapters.nullable(new NullableAdapter(metaAdapter, true)).read(reader, customScalarAdapters);
        }
        return new EpisodeWrapper2(episode);
    }
}
