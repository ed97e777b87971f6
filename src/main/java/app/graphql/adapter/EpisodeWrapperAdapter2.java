/*
 * Handles the object with the single field "episode", which is either null or an EpisodeData read
 * and written by EpisodeDataAdapter. Both directions build the same adapter chain: a
 * NullableAdapter for the null case, around a buffered ObjectAdapter that gives EpisodeDataAdapter
 * the rewindable object it needs.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.EpisodeWrapper3;
import app.graphql.EpisodeData;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import java.util.List;

public final class EpisodeWrapperAdapter2 implements Adapter {

    public static final EpisodeWrapperAdapter2 INSTANCE = new EpisodeWrapperAdapter2();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("episode");

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value$) {
        EpisodeWrapper3 value = (EpisodeWrapper3) value$;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("episode");
        // A null episode is written as JSON null; otherwise the ObjectAdapter adds braces around
        // the fields that EpisodeDataAdapter writes.
        new NullableAdapter(new ObjectAdapter(EpisodeDataAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.episode);
    }

    @Override
    public Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        EpisodeData episode = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // The buffering flag must stay true, because EpisodeDataAdapter rewinds to the
                    // start of this object to read its payload.
                    episode = (EpisodeData) new NullableAdapter(new ObjectAdapter(EpisodeDataAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // A missing "episode" key is not an error; the wrapper is built with a null
                    // episode.
                    return new EpisodeWrapper3(episode);
            }
        }
    }
}
